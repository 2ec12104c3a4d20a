/*
 * Declares the calls to the document service for Plantilla records: listing, lookup by id or by
 * versio, codi and ambit, saving, deleting, a usage check, and posting template data or a PDF.
 * Entities travel as JSON bodies, and the save, delete and data calls hand back the server's
 * String reply as is.
 */
package es.uv.saic.shared.feign;

import es.uv.saic.shared.domain.Plantilla;
import es.uv.saic.shared.dto.PdfDTO;
import es.uv.saic.shared.dto.TemplateDataDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "saic-docs-service", contextId = "plantilla-controller")
public interface PlantillaClient {
    @GetMapping("/plantillas")
    public List<Plantilla> findAll();
    @GetMapping("/plantilla/{id}")
    Plantilla findByID(@PathVariable (name = "id") Integer id);
    @GetMapping("/plantilla/{versio}/{codi}/{ambit}")
    public Plantilla findByVersioCodiAmbit(@PathVariable("versio")Integer versio, @PathVariable("codi")String codi, @PathVariable("ambit")String ambit);
    @PostMapping("/plantilla")
    public String save(@RequestBody Plantilla t);
    /**
     * The template to delete goes as a JSON body on a DELETE request, not as an id in the path.
     */
    @DeleteMapping("/plantilla")
    public String delete(@RequestBody Plantilla m);
    @GetMapping("/plantilla/used/{id}")
    public Boolean isUsed(@PathVariable("id") Integer id);
    /**
     * Both data endpoints take the same TemplateDataDTO body and differ only in their path.
     */
    @PostMapping("/plantilla/addTemplateData")
    public String addTemplateData(@RequestBody TemplateDataDTO data);
    @PostMapping("/plantilla/addTemplateData2")
    public String addTemplateData2(@RequestBody TemplateDataDTO data);
    @PostMapping("/plantilla/savePDF")
    public String savePDF(@RequestBody PdfDTO pdf);
}
