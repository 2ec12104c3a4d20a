/*
 * Declares core service calls about tasks and task instances: evidence searches by centre,
 * titulacio and year or by procedure, and fetching one report, instance or task by different keys.
 */
package es.uv.saic.shared.feign;

import es.uv.saic.shared.dto.EvidenciaBuscadorDTOImp;
import es.uv.saic.shared.dto.InstanciaTascaDTO;
import es.uv.saic.shared.dto.NomProcesOrganDTO;
import es.uv.saic.shared.dto.ProcesDTO;
import es.uv.saic.shared.dto.TascaDTO;
import es.uv.saic.shared.dto.TascaInformeTransferDTOImp;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "saic-core-service",contextId = "tasca-controller")
public interface TascaClient {    
    /**
     * centers is optional and left out when null; years and titulations are required and sent as
     * repeated bracketed parameters.
     */
    @PostMapping("/tasca/evidences")
    public HashMap<String, Object> getEvidencesByCenterTitulationYear (@RequestParam(name="centers[]", required = false) List<Integer> centers,
            @RequestParam(name="years[]") List<Integer> years,
            @RequestParam(name="titulations[]") List<Integer> titulations);

     @GetMapping("/tasca/evidences/{idProces}")
    public List<EvidenciaBuscadorDTOImp> getEvidencesByProcedure(@PathVariable Integer idProces);
    
     /**
      * Where the key is composite, the lookup posts a whole DTO as JSON: a NomProcesOrganDTO for
      * the report here, a ProcesDTO for the latest informe below.
      */
     @PostMapping("/instanciaTasca/report")
     public InstanciaTascaDTO getReportFromNomProcesOrgan(@RequestBody NomProcesOrganDTO nomProcesOrgan);
     
     @GetMapping("/instanciaTasca/{id}")
     public InstanciaTascaDTO findInstanciaTascaById(@PathVariable("id") BigInteger id);
     
     @PostMapping("/tasca/informe")
     public TascaInformeTransferDTOImp getLastByProcName(@RequestBody ProcesDTO proces);
     
     /**
      * A task is picked by the pair of idProces and idTascap, both in the path.
      */
     @GetMapping("/tasca/{idProces}/{idTascap}")
     public TascaDTO getByProcesTascap(@PathVariable Integer idProces, @PathVariable Integer idTascap);
    
}
