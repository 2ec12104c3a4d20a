/*
 * Runs the data and docs clients through the same stub cycle as the core clients, reusing the core
 * test's file helper. Calls go out as JSON, raw text, path and query parameters, or multipart
 * forms. Replies come back as JSON, plain text or raw bytes, and the byte-returning calls check
 * that the bytes arrive unchanged.
 */
package es.uv.saic.shared.feign;

import static es.uv.saic.shared.feign.CoreServiceClientsTest.file;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.tomakehurst.wiremock.verification.LoggedRequest;

import es.uv.saic.shared.domain.Document;
import es.uv.saic.shared.domain.EvidenciaIndicadorEnquesta;
import es.uv.saic.shared.domain.Plantilla;
import es.uv.saic.shared.dto.ArchiveOrganDTO;
import es.uv.saic.shared.dto.CategoriaDTO;
import es.uv.saic.shared.dto.DocumentTmpDTO;
import es.uv.saic.shared.dto.ImportDTO;
import es.uv.saic.shared.dto.IndicadorDTOimp;
import es.uv.saic.shared.dto.IndicadorEnquestaTmpDupImp;
import es.uv.saic.shared.dto.PdfDTO;
import es.uv.saic.shared.dto.TablaDTO;

import java.math.BigInteger;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The clients of saic-data-service and saic-docs-service.
 */
class DataDocsServiceClientsTest extends ClientTest {

	@Autowired DataClient data;
	@Autowired IndicadorClient indicador;
	@Autowired DocumentClient documents;
	@Autowired PlantillaClient plantilles;

	@Test
	void data() {
		answer("[{\"id\": 3, \"nom\": \"enquestes\"}]");
		assertEquals("enquestes", data.getDatasources().get(0).getNom());
		sent("GET", "/data/sources");
		// The import returns plain text, so the stub answers as text/plain.
		answerText("ok");
		ImportDTO cmd = new ImportDTO(file("file", "dades.csv", "a;b"), "T", "p", "E", "T", "G", "es", ";", "k", List.of("c"), 3, "v", 2023, 2024);
		assertEquals("ok", data.uploadFile(cmd));
		// The file travels inside the JSON as fileContent and fileName, not as a multipart part.
		// The ignored columns are a JSON list, and the origin is a number.
		sentJson("POST", "/data/import", "\"fileContent\":\"YTti\"", "\"fileName\":\"dades.csv\"", "\"ignoredColumns\":[\"c\"]", "\"dbOrigen\":3");
		answer("[\"a\", \"b\"]");
		assertEquals(List.of("a", "b"), data.listTableColumns(new TablaDTO(3, "vista", "es")));
		sentJson("POST", "/data/view/columns", "\"dbOrigen\":3", "\"vista\":\"vista\"");
		answer("[{\"curs\": \"2023\", \"indicador\": \"a\", \"titulacio\": \"10\", \"centre\": null}]");
		IndicadorEnquestaTmpDupImp dup = data.check("E", 1).get(0);
		// The enquesta is the raw body, and the number goes in the path.
		sentText("POST", "/data/check/1", "E");
		// The null centre in the reply is accepted, and the other fields decode as strings.
		assertEquals(List.of("2023", "a", "10"), List.of(dup.getCurs(), dup.getIndicador(), dup.getTitulacio()));
		answer("5");
		assertEquals(5, data.countByEnquesta("E"));
		sentText("POST", "/data/count", "E");
	}

	@Test
	void indicador() {
		answer("2");
		assertEquals(2, indicador.deleteByEnquestaCursAmbitEstudi("E", 2023, "T", "G"));
		// A DELETE with all four keys in the path returns the removed count.
		sent("DELETE", "/indicadorEnquesta/E/2023/T/G");
		answer("[{\"id\": 1, \"enquesta\": \"E\", \"valor\": \"4.5\", \"data\": \"2024-01-02T03:04:05\"}]");
		assertEquals("4.5", indicador.findByEnquestaCursAmbitEstudi("E", 2023, "T", "G").get(0).getValor());
		// The finder uses the same path as the delete, but with POST.
		sent("POST", "/indicadorEnquesta/E/2023/T/G");
		answer("[{\"dimensio\": \"D\", \"indicador\": \"I\", \"ambit\": \"T\", \"curs\": \"2023\", \"valor\": \"4\"}]");
		IndicadorDTOimp graph = indicador.getGraphData(List.of(10, 20), 1, "G", 2023).get(0);
		// The titulacio list repeats its parameter name.
		sent("POST", "/indicadorEnquesta/graph/titulacions?titulacions=10&titulacions=20&centre=1&tambit=G&curs=2023");
		assertEquals(List.of("D", "I", "T", "2023", "4"), List.of(graph.getDimensio(), graph.getIndicador(), graph.getAmbit(), graph.getCurs(), graph.getValor()));
		answer("");
		EvidenciaIndicadorEnquesta link = new EvidenciaIndicadorEnquesta();
		link.setProces("P");
		link.setIndicador("I");
		indicador.save(link);
		sentJson("POST", "/indicadorEnquesta/save", "\"proces\":\"P\"", "\"indicador\":\"I\"");
		indicador.getTemplateData(10, 2023, 1, new HashMap<>(Map.of("a", "b")));
		// The map entries join the three named parameters in the query.
		sent("POST", "/indicadorEnquesta/templatedata?idTitulacio=10&curs=2023&idUbicacio=1&a=b");
		answer("{\"clau\": \"valor\"}");
		assertEquals("valor", indicador.getTemplateDataArray(10, 2023, 1).get("clau"));
		// This path lacks the indicadorEnquesta prefix that the other calls use.
		sent("POST", "/templatedata/array?idTitulacio=10&curs=2023&idUbicacio=1");
		answer("3");
		assertEquals(3, indicador.countByEnquesta("E"));
		sent("GET", "/indicadorEnquesta/count/E");
	}

	@Test
	void documents() throws Exception {
		answer("{\"idDocument\": 7, \"nom\": \"acta\", \"data\": \"2024-01-02\", \"visible\": true}");
		Document doc = documents.findByCategoriaOrgan(new CategoriaDTO(1, 10, "T"));
		// The fragment is a whole object, so it fixes the field order as categoria, lugar, tlugar.
		sentJson("POST", "/documents/categoria/organ", "{\"categoria\":1,\"lugar\":10,\"tlugar\":\"T\"}");
		assertEquals(List.of(7, LocalDate.of(2024, 1, 2)), List.of(doc.getIdDocument(), doc.getData()));
		documents.save(doc);
		// The LocalDate read back is written again as ISO text.
		sentJson("POST", "/documents/save", "\"idDocument\":7", "\"data\":\"2024-01-02\"");
		documents.findByID(7);
		sent("GET", "/documents/7");
		answer("");
		documents.archiveByOrgan(new ArchiveOrganDTO(10, "T"));
		sentJson("POST", "/documents/archive/organ", "{\"lugar\":10,\"tlugar\":\"T\"}");
		answerText("ok");
		assertEquals("ok", documents.upload(new DocumentTmpDTO(7, 1, 10, "T", file("file", "acta.pdf", "contingut"))));
		// The DTO becomes a multipart form. The file keeps its file name, and each field is a
		// separate part with no file name, hence the null.
		LoggedRequest upload = sent("POST", "/documents/upload");
		part(upload, "file", "acta.pdf", "contingut");
		part(upload, "idDocument", null, "7");
		part(upload, "idCategoria", null, "1");
		part(upload, "lugar", null, "10");
		part(upload, "tlugar", null, "T");

		byte[] bytes = {1, 2, 3};
		answerBytes(bytes);
		assertArrayEquals(bytes, documents.download(BigInteger.valueOf(50010010000100L)).getBody());
		sent("GET", "/download/50010010000100");
		assertArrayEquals(bytes, documents.downloadReport(1, "p").getBody().getContentAsByteArray());
		// The report call asks for octet-stream in its Accept header, and its body is read through
		// getContentAsByteArray.
		assertEquals("application/octet-stream", sent("GET", "/download/report/1/p").getHeader("Accept"));
		assertArrayEquals(bytes, documents.testTemplate(10, 1, 3, 5));
		// Arguments 10, 1, 3, 5 appear in the path as 10/1/5/3, with the last two swapped.
		sent("GET", "/test/template/10/1/5/3");
		assertArrayEquals(bytes, documents.downloadTemplatePdf(new PdfDTO("<p>x</p>", BigInteger.TEN)));
		// The HTML and the task id go as JSON, and the reply is raw bytes.
		sentJson("POST", "/pdf/preview", "\"content\":\"<p>x</p>\"", "\"idtasca\":10");
	}

	@Test
	void plantilles() {
		answer("{\"idPlantilla\": 2, \"versio\": 1, \"codi\": \"C1\", \"ambit\": \"T\"}");
		assertEquals(2, plantilles.findByVersioCodiAmbit(1, "C1", "T").getIdPlantilla());
		sent("GET", "/plantilla/1/C1/T");
		answerText("ok");
		Plantilla plantilla = new Plantilla();
		plantilla.setCodi("C1");
		// Save and delete both send the template as JSON and read a plain-text reply.
		assertEquals("ok", plantilles.save(plantilla));
		sentJson("POST", "/plantilla", "\"codi\":\"C1\"");
		assertEquals("ok", plantilles.delete(plantilla));
		// The DELETE carries a JSON body too, not just a path.
		sentJson("DELETE", "/plantilla", "\"codi\":\"C1\"");
		answer("true");
		assertTrue(plantilles.isUsed(2));
		sent("GET", "/plantilla/used/2");
	}
}
