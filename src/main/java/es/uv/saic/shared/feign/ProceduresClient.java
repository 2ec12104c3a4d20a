/*
 * Declares the core service's procedure calls: listing and opening instances, updating a task
 * instance with data and files, handling saved drafts, reading procedure and type catalogues, and
 * searching procedures by centre, titulacio and year. Several calls pass usuari as a parameter,
 * and many reply with a HashMap whose keys the server chooses. getDrafts lists the drafts of an
 * instance, while getDraft and restoreDraft pick one version by id plus its Timestamp.
 */
package es.uv.saic.shared.feign;

import es.uv.saic.shared.domain.EvidenciaIndicadorEnquesta;
import es.uv.saic.shared.domain.InstanciaTascaVer;
import es.uv.saic.shared.domain.Proces;
import es.uv.saic.shared.domain.Tipus;
import es.uv.saic.shared.dto.ProcesDTO;

import java.io.File;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@FeignClient(name = "saic-core-service", contextId = "procedures-controller")
public interface ProceduresClient {
    /**
     * search is optional; a null value leaves it out and only usuari is sent.
     */
    @PostMapping("/procedures")
    public HashMap<String, Object> getActiveInstances(@RequestParam(required = false) String search, @RequestParam String usuari);
    @GetMapping("/procedure/{id}/{usuari}")    
    public HashMap<String, Object> getInstance(@PathVariable BigInteger id, @PathVariable String usuari);
    /**
     * Unlike updateInstanciaTasca, the files here go as a required JSON request body, while each
     * evidencies entry becomes its own query parameter.
     */
    @PostMapping("/procedure/files/{id}")
    @ResponseBody
    public HashMap<String, Object> updateInstanciaTascaEvidencia(@PathVariable BigInteger id, @RequestParam Map<String,String> evidencies, @RequestBody (required = true) List<File> fitxers, @RequestParam String usuari);
    /**
     * Each entry of dades becomes its own query parameter, and each file a multipart part named
     * fitxers, with its bytes.
     */
    @PostMapping(value = "/procedure/{id}", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    public HashMap<String,Object> updateInstanciaTasca(@PathVariable BigInteger id, @RequestParam Map<String,String> dades, @RequestPart(required = false) List<MultipartFile> fitxers, @RequestParam String usuari);
    /**
     * The draft text goes as the raw String body, with definitiu and usuari sent beside it as
     * query parameters.
     */
    @PostMapping("/procedure/save/{id}")
    @ResponseBody
    HashMap<String, Object> saveDraft(@PathVariable BigInteger id, @RequestBody String dades, @RequestParam boolean definitiu, @RequestParam String usuari);
    @GetMapping("/procedure/drafts/{id}")
    public HashMap<String, Object> getDrafts(@PathVariable BigInteger id);
    @GetMapping("/procedure/draft/{id}")
    @ResponseBody
    public InstanciaTascaVer getDraft(@PathVariable BigInteger id, @RequestParam Timestamp data);
    /**
     * Restores by POST to the same path that getDraft reads with GET; the id and Timestamp select
     * the version.
     */
    @PostMapping("/procedure/draft/{id}")
    @ResponseBody
    public String restoreDraft(@PathVariable BigInteger id, @RequestParam Timestamp data);
    @GetMapping("/proces/getAll")
    public List<ProcesDTO> getAll();
    @GetMapping("/tipus/findAll")
    public List<Tipus> findAll();
    /**
     * A POST carrying only a path variable and no body, answered with the procedure as a DTO.
     */
    @PostMapping("/proces/{id}")
    public ProcesDTO findById (@PathVariable("id") Integer id);
    /**
     * centers may be null and is then left out; titulations is required, and each entry is sent as
     * a repeated titulations[] parameter.
     */
    @PostMapping("/procedure/search/years")
    HashMap<String, Object> getYearsByCenterTitulation(@RequestParam(name="centers[]", required = false) List<Integer> centers,
            @RequestParam(name="titulations[]") List<Integer> titulations,
            @RequestParam String usuari);
    /**
     * Narrows the years search: the same centre and titulation lists plus the chosen years[], all
     * sent as repeated query parameters.
     */
    @PostMapping("/procedure/search")
    HashMap<String, Object> getProceduresByCenterTitulationYear(@RequestParam(name="centers[]", required = false) List<Integer> centers,
            @RequestParam(name="years[]") List<Integer> years,
            @RequestParam(name="titulations[]") List<Integer> titulations, @RequestParam String usuari);
    @PostMapping("/procedure/find")
    HashMap<String, Object> findProcedure(@RequestParam("procedure")String procedure, @RequestParam("action") String action);
    @PostMapping("/procedure/form/template")
    HashMap<String, Object> formTemplate(@RequestParam("id") Integer id,
            @RequestParam("action") String action);
    @GetMapping("/find/proces/{idProces}")
    public Proces findProcesByID(@PathVariable Integer idProces);
    /**
     * idProces is sent as a String query parameter here, unlike the Integer path variable of
     * findProcesByID.
     */
    @GetMapping("/getByProcesEvidencia")
    public List<EvidenciaIndicadorEnquesta> getByProcesEvidencia(@RequestParam String idProces, @RequestParam String evidencia);
    
}
