/*
 * Declares the calls this module makes to the core service about organs: centres, their
 * titulacions and related indicators. Spring Cloud OpenFeign builds the implementation at runtime,
 * so each method call becomes one HTTP request whose verb, path and parameters come from its
 * annotations, and the JSON reply is turned into the declared return type. The create and update
 * methods return nothing, so a failed call shows up only as an exception from the proxy.
 */
package es.uv.saic.shared.feign;

import es.uv.saic.shared.domain.IndicadorEnquesta;
import es.uv.saic.shared.domain.Usuari;
import es.uv.saic.shared.dto.OrganDTO;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The name picks the target service; contextId keeps this client's bean apart from the other
 * clients in this package that share the same service name.
 */
@FeignClient(name = "saic-core-service", contextId="organ-controller")
public interface OrganClient {
    @GetMapping("/organ")
    List<OrganDTO> getCentres();
    @GetMapping("/organ/{ruct}")
    public OrganDTO getOrgByRuct(@PathVariable Integer ruct);
    @GetMapping("/organ/active")
    public List<OrganDTO> getActiveCentres();
    /**
     * The organ is checked by the pair tlugar and idTitulacio, both sent in the path, and the
     * reply is only true or false.
     */
    @GetMapping("/organs/exist/{tlugar}/{idTitulacio}")
    public boolean existsOrg(@PathVariable String tlugar,@PathVariable Integer idTitulacio);
    @GetMapping("/organ/titulacions")
    public List<OrganDTO> getTitulacionsWithCentre() ;
    @GetMapping("/organ/indicadors/{ruct}/{curs}")
    public List<IndicadorEnquesta> getAllIndsByRuct(@PathVariable Integer ruct, @PathVariable Integer curs);
    @GetMapping("/organ/find/{tlugar}/{idTitulacio}")
    public OrganDTO findByID(@PathVariable String tlugar, @PathVariable Integer idTitulacio);
    @GetMapping("/organ/supervisor")
    public List<OrganDTO> getTitulacionsSupervisor(); 
    @GetMapping("/organ/titulacions/{centre}")
    public List<OrganDTO> getTitulacionsByCentre(@PathVariable Integer centre);
    @PostMapping("/organ/usuari")
    public List<OrganDTO> findOrgansByUsuari(@RequestBody Usuari usuari);
    @GetMapping("/organ/findByRuct/{ruct}")
    public OrganDTO findByRuct(@PathVariable Integer ruct);
    /**
     * Each entry of centers is sent as a repeated query parameter named centers[]; because it is
     * optional, a null list leaves it out and only usuari is sent. The keys of the returned map
     * are chosen by the server.
     */
    @PostMapping("/organ/titulacions/usuari")    
    public HashMap<String, Object> getTitulationsByCenter(@RequestParam(name="centers[]", required = false) List<Integer> centers,
            @RequestParam String usuari) throws IOException;
    @PostMapping("/organ/titulacions/managers")
    public HashMap<String,Object> getCenterTitulations(@RequestParam("center") Integer center);
    /**
     * Unlike the user variant above, centers[] is required here and travels with a procedure id.
     */
    @PostMapping("/organ/titulacions/calendar")
    public HashMap<String,Object> getTitulationsByCenters(@RequestParam("centers[]") List<Integer> centers,
            @RequestParam("procedure") Integer procedure);
    /**
     * This overloads getTitulationsByCenter above but calls a different endpoint with different
     * parameters.
     */
    @PostMapping("/organ/titulacions/admin")
    public HashMap<String,Object> getTitulationsByCenter(@RequestParam("center") Integer center,
            @RequestParam("procedure") Integer procedure);
    @PostMapping("/organ/titulacions")
    public HashMap<String,Object> getAllTitulationsByCenter(@RequestParam("center") Integer center);
    @PostMapping("/organ/centres")
    public HashMap<String,Object> getAllCentresByAmbit(@RequestParam("procedure") Integer procedure);
    @GetMapping("/organ/titulacions/{centre}/{tambit}")
    public List<OrganDTO> getTitulacionsByCentreTambit(@PathVariable("centre")Integer centre, @PathVariable("tambit")String tambit);
    @GetMapping("/organ/titulacions/type/{lugar}/{ambit}")
    public List<OrganDTO> getTitulacionsByTypeCentre(@PathVariable Integer lugar, @PathVariable Integer ambit);
    /**
     * codi and tambit go as query parameters on a POST, and the server replies with a list of
     * Integer ids.
     */
    @PostMapping("/organ/equivalents")
    public List<Integer> getEquivalents(@RequestParam Integer codi, @RequestParam String tambit);
    /**
     * Every field of the new centre travels as its own query parameter rather than as a JSON body.
     */
    @PostMapping("/organs/new/centre")
    public void createNewCentre(@RequestParam("codiCentro") Integer codiCentro, @RequestParam("nomCasCentro") String nomCasCentro,
            @RequestParam("nomValCentro") String nomValCentro, @RequestParam("ructCentro") Integer ructCentro);
    /**
     * The new titulacion is tied to its centre through the centre parameter, sent along with its
     * names, ruct and tambit.
     */
    @PostMapping("/organs/new/titulacion")
    public void createNewTitulacion(@RequestParam("codiTit") Integer codiTit, @RequestParam("centre") Integer centre,
            @RequestParam("nomCasTit") String nomCasTit, @RequestParam("nomValTit") String nomValTit,
            @RequestParam("ructTit") Integer ructTit, @RequestParam("tambit") String tambit);
    /**
     * Both updates locate the record by lugar and tlugar and resend the names and ruct; the centre
     * update uses the parameter names nomCasTit, nomValTit and ructTit for the centre's own
     * values.
     */
    @PostMapping("organs/update/centre")
    public void updateCentre(@RequestParam("lugar") Integer lugar,
            @RequestParam("tlugar") String tlugar, @RequestParam("nomCasTit") String nomCasTit,
            @RequestParam("nomValTit") String nomValTit, @RequestParam("ructTit") Integer ructTit);
    /**
     * Besides the fields of updateCentre, this update also sends centre and tambit.
     */
    @PostMapping("organs/update/titulacion")
    public void updateTitulacion(@RequestParam("lugar")Integer lugar, @RequestParam("tlugar")String tlugar,
            @RequestParam("nomCasTit")String nomCasTit, @RequestParam("nomValTit")String nomValTit,
            @RequestParam("ructTit")Integer ructTit, @RequestParam("centre")Integer centre, @RequestParam("tambit") String tambit);
}
