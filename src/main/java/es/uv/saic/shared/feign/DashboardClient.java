package es.uv.saic.shared.feign;

import es.uv.saic.shared.domain.Categoria;
import es.uv.saic.shared.domain.Grafica;
import es.uv.saic.shared.domain.Indicador;
import es.uv.saic.shared.domain.Link;
import es.uv.saic.shared.dto.CategoriaDocumentDTO;
import es.uv.saic.shared.dto.InstanciaGanttDTOImp;

import java.util.HashMap;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * Shares saic-core-service; the contextId keeps this configuration apart from other clients of
 * that service.
 */
@FeignClient(name = "saic-core-service", contextId = "dashboard-controller")
public interface DashboardClient {

    /**
     * The owner string is the raw request body, not a query parameter.
     */
    @PostMapping(value = "/dashboard")
    @ResponseBody
    HashMap<String, Object> getOrganList(@RequestBody String owner);

    @PostMapping(value = "/dashboard/{ruct}")
    @ResponseBody
    HashMap<String, Object> getDashboardOrgan(@PathVariable Integer ruct, @RequestBody String owner);

    /**
     * This is a POST with no body. The element type is unspecified, so JSON objects arrive as
     * generic maps.
     */
    @PostMapping(value = "/dashboard/procedures/{idTitulacio}")
    @ResponseBody
    List<?> loadReports(@PathVariable Integer idTitulacio);

    @GetMapping(value = "/dashboard/documents/{idTitulacio}")
    @ResponseBody
    List<CategoriaDocumentDTO> loadDocuments(@PathVariable Integer idTitulacio);

    @GetMapping(value = "/dashboard/gantt/{ruct}")
    @ResponseBody
    List<InstanciaGanttDTOImp> loadGantt(@PathVariable Integer ruct);

    @GetMapping(value = "/dashboard/documents/cats/{idCategoria}/{tambit}")
    @ResponseBody
    List<Categoria> getDocumentChildCats(@PathVariable Integer idCategoria, @PathVariable String tambit);

    /**
     * Only the "catsu" segment distinguishes this from getDocumentChildCats.
     */
    @GetMapping(value = "/dashboard/documents/catsu/{idCategoria}/{tambit}")
    @ResponseBody
    List<Categoria> getDocumentChildCatsU(@PathVariable Integer idCategoria, @PathVariable String tambit);

    /**
     * Unnamed parameters, the file included, take their wire names from the Java parameter names.
     */
    @PostMapping(value = "/dashboard/documents", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    @ResponseBody
    void uploadDocument(@RequestPart MultipartFile file, @RequestParam Integer idCategoria, @RequestParam Integer numDocs, @RequestParam String codi);

    @PostMapping(value = "/dashboard/documents/archive")
    @ResponseBody
    void archiveDocuments(@RequestParam Integer idTitulacio, @RequestParam String idEnquesta);

    @GetMapping(value = "/dashboard/graphs/list/{ruct}")
    @ResponseBody
    List<Grafica> getGraphDataList(@PathVariable Integer ruct);

    @GetMapping(value = "/dashboard/graphs/rates/{lugar}")
    @ResponseBody
    List<Indicador> getGraphDataTaxes(@PathVariable Integer lugar);

    @GetMapping(value = "/dashboard/graphs/inds/{ruct}/{tambit}")
    @ResponseBody
    List<Indicador> getGraphDataByRuctTambit(@PathVariable Integer ruct, @PathVariable String tambit);

    @GetMapping(value = "/dashboard/graphs/inds/{ruct}")
    @ResponseBody
    List<Indicador> getGraphDataByRuct(@PathVariable Integer ruct);

    @GetMapping(value = "/dashboard/links/{ruct}")
    @ResponseBody
    List<Link> getLinks(@PathVariable Integer ruct);

    /**
     * This has the same path shape as deleteLink below, but here the segment is a ruct; in
     * deleteLink it is the link id.
     */
    @PostMapping(value = "/dashboard/links/{ruct}")
    @ResponseBody
    Link createLink(@PathVariable Integer ruct, @RequestParam String link);

    @DeleteMapping(value = "/dashboard/links/{id}")
    @ResponseBody
    Integer deleteLink(@PathVariable Integer id);
}
