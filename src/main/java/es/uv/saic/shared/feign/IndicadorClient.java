package es.uv.saic.shared.feign;

import es.uv.saic.shared.domain.EvidenciaIndicadorEnquesta;
import es.uv.saic.shared.domain.Indicador;
import es.uv.saic.shared.domain.IndicadorEnquesta;
import es.uv.saic.shared.dto.IndicadorDTOimp;

import java.util.HashMap;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Targets the same service as DataClient, which has no contextId. This contextId must stay
 * different from the service name to keep the two configurations apart.
 */
@FeignClient(name = "saic-data-service", contextId = "indicador-controller")
public interface IndicadorClient {

    @GetMapping("/indicadorEnquesta")
    List<String> findTypes();

    @DeleteMapping("/indicadorEnquesta/{enquesta}/{curs}/{ambit}/{estudi}")
    Integer deleteByEnquestaCursAmbitEstudi(@PathVariable("enquesta") String enquesta, @PathVariable("curs") Integer curs,
                                            @PathVariable("ambit") String ambit, @PathVariable("estudi") String estudi);

    @DeleteMapping("/indicadorEnquesta/{enquesta}")
    Integer deleteByEnquesta(@PathVariable("enquesta") String enquesta);

    /**
     * Same path template as the delete above. Only POST versus DELETE separates reading from
     * deleting, so the HTTP method annotation must not change.
     */
    @PostMapping("/indicadorEnquesta/{enquesta}/{curs}/{ambit}/{estudi}")
    List<IndicadorEnquesta> findByEnquestaCursAmbitEstudi(@PathVariable("enquesta") String enquesta, @PathVariable("curs") Integer curs,
                                                                 @PathVariable("ambit") String ambit, @PathVariable("estudi") String estudi);

    @DeleteMapping("/indicadorEnquesta/current/{enquesta}")
    Integer deleteFromCurrent(@PathVariable("enquesta") String enquesta);

    @DeleteMapping("/indicadorEnquesta/pending/{enquesta}")
    Integer deleteFromPending(@PathVariable("enquesta") String enquesta);

    @DeleteMapping("/indicadorEnquesta/duplicates/{enquesta}")
    Integer deleteDuplicates(@PathVariable("enquesta") String enquesta);

    @PostMapping("/indicadorEnquesta/{enquesta}/{curs}/{ambit}/{estudi}/{centre}")
    List<IndicadorEnquesta> findByEnquestaCursAmbitEstudiCentre(@PathVariable("enquesta") String enquesta, @PathVariable("curs") Integer curs,
                                                                       @PathVariable("ambit") String ambit, @PathVariable("estudi") String estudi,
                                                                       @PathVariable("centre") String centre);

    @PostMapping("/indicadorEnquesta/{enquesta}/{curs}/{ambit}/{estudi}/{centre}/{titulacio}")
    List<IndicadorEnquesta> findByEnquestaCursAmbitEstudiCentreTitulacio(@PathVariable("enquesta") String enquesta, @PathVariable("curs") Integer curs,
                                                                                @PathVariable("ambit") String ambit, @PathVariable("estudi") String estudi,
                                                                                @PathVariable("centre") String centre, @PathVariable("titulacio") String titulacio);

    @GetMapping("/indicadorEnquesta/getFromTitulacio/{idTitulacio}/{curs}")
    public List<Indicador> getFromTitulacion(@PathVariable("idTitulacio") Integer idTitulacio, @PathVariable(name = "curs") Integer curs);

    @GetMapping("/indicadorEnquesta/graph/{ruct}")
    List<Indicador> getGraphData(@PathVariable("ruct") Integer ruct);

    /**
     * Three overloads share this name: by ruct via GET, by centre, and by a list of titulacions
     * sent as repeated query parameters.
     */
    @PostMapping("/indicadorEnquesta/graph/centre")
    List<IndicadorDTOimp> getGraphData(@RequestParam(name = "centre") Integer centre,
                                            @RequestParam(name = "tambit") String tambit, @RequestParam(name = "curs") Integer curs);

    @PostMapping("/indicadorEnquesta/graph/titulacions")
    public List<IndicadorDTOimp> getGraphData(@RequestParam(name = "titulacions") List<Integer> titulacions,
                                                   @RequestParam(name = "centre") Integer centre,
                                                   @RequestParam(name = "tambit") String tambit, @RequestParam(name = "curs") Integer curs);

    /**
     * A proces of "current", "pending" or "duplicates" yields the same URL as the calls above that
     * use those literal segments.
     */
    @DeleteMapping("/indicadorEnquesta/{proces}/{enquesta}")
    public void deleteByProcesEnquesta(@PathVariable("proces") String proces, @PathVariable("enquesta") String enquesta);

    @PostMapping("/indicadorEnquesta/save")
    public void save(@RequestBody EvidenciaIndicadorEnquesta ii);

    /**
     * Counts through a GET path segment, whereas DataClient.countByEnquesta posts the survey name
     * as the body.
     */
    @GetMapping("/indicadorEnquesta/count/{enquesta}")
    public Integer countByEnquesta(@PathVariable String enquesta);

    /**
     * Each entry of params is sent as an extra query parameter. The overload below posts to a
     * different path and returns the data.
     */
    @PostMapping("/indicadorEnquesta/templatedata")
    public void getTemplateData(@RequestParam Integer idTitulacio, @RequestParam Integer curs, @RequestParam Integer idUbicacio, @RequestParam HashMap<String, String> params);

    @PostMapping("/indicadorEnquesta/download/templatedata")
    public HashMap<String, String> getTemplateData(@RequestParam Integer idTitulacio, @RequestParam Integer curs, @RequestParam Integer idUbicacio);

    /**
     * This path is not under the /indicadorEnquesta prefix.
     */
    @PostMapping("/templatedata/array")
    public HashMap<String, String> getTemplateDataArray(@RequestParam Integer idTitulacio, @RequestParam Integer curs, @RequestParam Integer idUbicacio);

    @GetMapping(value = "/indicadorEnquesta/{ruct}/{curs}")
    public List<IndicadorEnquesta> getAllIndsByRuct(@PathVariable Integer ruct, @PathVariable Integer curs);
}
