package es.uv.saic.shared.feign;

import es.uv.saic.shared.domain.Document;
import es.uv.saic.shared.dto.ArchiveOrganDTO;
import es.uv.saic.shared.dto.CategoriaDTO;
import es.uv.saic.shared.dto.DocumentTmpDTO;
import es.uv.saic.shared.dto.PdfDTO;

import fr.opensagres.xdocreport.core.XDocReportException;

import java.io.IOException;
import java.math.BigInteger;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.core.io.Resource;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Without a contextId, the Feign configuration is keyed by the service name saic-docs-service.
 */
@FeignClient(name = "saic-docs-service")
public interface DocumentClient {

    @PostMapping("/documents/save")
    public Document save(@RequestBody Document document);

    /**
     * This is a lookup, but it is sent as a POST with the category criteria in the body.
     */
    @PostMapping("/documents/categoria/organ")
    public Document findByCategoriaOrgan(@RequestBody CategoriaDTO categoria);

    @GetMapping("/documents/{idDocument}")
    public Document findByID(@PathVariable(name = "idDocument") Integer idDocument);

    @PostMapping(value = "/documents/upload", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    public String upload(@RequestBody DocumentTmpDTO doc);

    @PostMapping("/documents/archive")
    public Document archive(@RequestBody Document document);

    @PostMapping("/documents/archive/organ")
    public void archiveByOrgan(@RequestBody ArchiveOrganDTO cmd);

    /**
     * The BigInteger is written into the path as its decimal digits.
     */
    @GetMapping("/download/{fileName}")
    @ResponseBody
    public ResponseEntity<byte[]> download(@PathVariable(name = "fileName") BigInteger fileName);

    @GetMapping(value = "/download/document/{id}", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ResponseBody
    public ResponseEntity<byte[]> downloadDocument(@PathVariable(name = "id") Integer id);

    @GetMapping(value = "/download/report/{t}/{p}", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ResponseBody
    public ResponseEntity<Resource> downloadReport(@PathVariable(name = "t") Integer t, @PathVariable(name = "p") String p);

    @GetMapping(value = "/download/template/{id}", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ResponseBody
    public ResponseEntity<byte[]> downloadTemplate(@PathVariable(name = "id") BigInteger id);

    /**
     * Path variables bind by name. idTascap is the third argument and idProces the fourth, the
     * reverse of their order in the URL.
     */
    @GetMapping(value = "/test/template/{titulacio}/{centre}/{idProces}/{idTascap}", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ResponseBody
    public byte[] testTemplate(@PathVariable(name = "titulacio") Integer titulacio, @PathVariable(name = "centre") Integer centre,
                               @PathVariable(name = "idTascap") Integer idTascap, @PathVariable(name = "idProces") Integer idProces) throws IOException, XDocReportException;

    /**
     * This overload of testTemplate uses a different path, and it returns status and headers as
     * well as the bytes.
     */
    @GetMapping(value = "/test/template2/{titulacio}/{centre}/{evidencia}/{curs}/{tipusTasca}", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ResponseBody
    public ResponseEntity<byte[]> testTemplate(@PathVariable(name = "titulacio") Integer titulacio, @PathVariable(name = "centre") Integer centre,
                         @PathVariable("evidencia") String evidencia, @PathVariable(name = "curs") Integer curs,
                         @PathVariable(name = "tipusTasca") Integer tipusTasca);

    /**
     * There are two overloads. This one fetches by task instance id; the one below renders a
     * preview from the posted body.
     */
    @GetMapping(value = "/pdf/{idTascai}")
    @ResponseBody
    public byte[] downloadTemplatePdf(@PathVariable(name = "idTascai") BigInteger idTascai);

    @PostMapping(value = "/pdf/preview")
    @ResponseBody
    public byte[] downloadTemplatePdf(@RequestBody PdfDTO cmd);
}
