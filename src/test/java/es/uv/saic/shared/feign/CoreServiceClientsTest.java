/*
 * Exercises each core-service feign client against the stub set up in ClientTest. answer fixes the
 * reply every request gets until it is replaced; then a client call is made. After the call, sent,
 * sentJson, sentText or request asserts that exactly one request arrived, and clears the log. Each
 * call therefore needs one such check before the next call, or the count fails. The checks pin how
 * arguments map to path, query, raw body, JSON or multipart parts, and how replies decode into
 * maps, DTOs, dates and BigIntegers.
 */
package es.uv.saic.shared.feign;

import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.any;
import static com.github.tomakehurst.wiremock.client.WireMock.anyUrl;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.tomakehurst.wiremock.verification.LoggedRequest;

import es.uv.saic.shared.domain.Acreditacio;
import es.uv.saic.shared.domain.AcreditacioTransfer;
import es.uv.saic.shared.domain.Calendari;
import es.uv.saic.shared.domain.Indicador;
import es.uv.saic.shared.domain.InstanciaTascaVer;
import es.uv.saic.shared.domain.Link;
import es.uv.saic.shared.domain.PendingEmail;
import es.uv.saic.shared.domain.SupervisionSearchParams;
import es.uv.saic.shared.domain.Usuari;
import es.uv.saic.shared.dto.CategoriaDocumentDTO;
import es.uv.saic.shared.dto.EmailDTO;
import es.uv.saic.shared.dto.EvidenciaBuscadorDTOImp;
import es.uv.saic.shared.dto.InstanciaGanttDTOImp;
import es.uv.saic.shared.dto.InstanciaTascaDTO;
import es.uv.saic.shared.dto.NomProcesOrganDTO;
import es.uv.saic.shared.dto.OrganDTO;
import es.uv.saic.shared.dto.ProcedureRequestDTO;
import es.uv.saic.shared.dto.ProcesDTO;
import es.uv.saic.shared.dto.TascaInformeTransferDTOImp;
import es.uv.saic.shared.dto.UsuariDTO;

import java.io.File;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

import feign.FeignException;

/**
 * The clients of saic-core-service.
 */
class CoreServiceClientsTest extends ClientTest {

	@Autowired AdminClient admin;
	@Autowired CalendarClient calendar;
	@Autowired DashboardClient dashboard;
	@Autowired EmailClient email;
	@Autowired ManagerClient manager;
	@Autowired NoticiaClient noticia;
	@Autowired OrganClient organ;
	@Autowired ProceduresClient procedures;
	@Autowired StatsClient stats;
	@Autowired SupervisionClient supervision;
	@Autowired TascaClient tasca;
	@Autowired UsuariClient usuari;
	@Autowired WikiClient wiki;

	/**
	 * Builds a plain-text upload. The name given here does not decide the part name, which the
	 * client chooses, as the dashboard upload shows. The data and docs tests reuse it.
	 */
	static MockMultipartFile file(String name, String fileName, String content) {
		return new MockMultipartFile(name, fileName, "text/plain", content.getBytes());
	}

	@Test
	void admin() {
		answer("{\"ok\": true}");
		// The JSON object decodes into a map keyed by field name.
		assertEquals(true, admin.instantiate(1, 2, 3).get("ok"));
		sent("POST", "/admin/instance?procedure=1&center=2&titulation=3");
		admin.deleteInstance(BigInteger.valueOf(50010010L));
		sent("DELETE", "/admin/instance?instance=50010010");
		admin.sendMails(1, List.of(2, 3), "s", "b");
		// The centre list becomes one centres[] parameter per element; sent compares the URL after
		// decoding it.
		sent("POST", "/admin/mailing?procedure=1&centres[]=2&centres[]=3&subject=s&body=b");
		admin.newProcedure(new ProcedureRequestDTO(new ProcesDTO("P", 10, 1, "G"), List.of()));
		// The request DTO goes as a JSON body with PUT, and the empty task list is still written.
		sentJson("PUT", "/admin/procedure", "\"nomProces\":\"P\"", "\"tasques\":[]");
		answer("true");
		// Null arguments are left out of the query, and each map entry becomes a parameter of its
		// own.
		assertTrue(admin.newUserrole(1, null, 2, null, Map.of("x", "y")));
		sent("PUT", "/admin/userrole?idRol=1&centre=2&x=y");
		answer("[{\"ruct\": 100, \"dataVerifStr\": \"05/03/2021\"}]");
		List<AcreditacioTransfer> acreditacions = admin.acreditacionsByCurs(2024, 3, "G");
		sent("GET", "/admin/acredita/2024/3/G");
		assertEquals(List.of(100, "05/03/2021"), List.of(acreditacions.get(0).getRuct(), acreditacions.get(0).getDataVerifStr()));
		answer("{\"tlugar\": \"T\", \"lugar\": 10, \"dataVerif\": \"2021-03-05T10:00:00\"}");
		// The eleven arguments map in order to id, curs, grup, semestreGrup, semestreCurs, centre,
		// tambit, doc, comentaris, a and b.
		Acreditacio acreditacio = admin.UpdateAcreditacio("T10", 2024, 3, 1, 2, "1", "G", "d", "c", true, false);
		sent("POST", "/admin/acredita?id=T10&curs=2024&grup=3&semestreGrup=1&semestreCurs=2&centre=1&tambit=G&doc=d&comentaris=c&a=true&b=false");
		// The ISO date-time decodes into a LocalDateTime.
		assertEquals(LocalDateTime.of(2021, 3, 5, 10, 0), acreditacio.getDataVerif());
	}

	@Test
	void calendar() {
		answer("{\"idCalendari\": 4, \"data\": \"2024-05-07\", \"status\": \"P\"}");
		// Lists repeat the plain parameter name without brackets, and the present Optional adds
		// instancia.
		Calendari event = calendar.calendarAddEvent(1, List.of("a", "b"), List.of("c"), "2024-05-07", Optional.of(9));
		sent("POST", "/calendar?idProces=1&titulacions=a&titulacions=b&centres=c&data=2024-05-07&instancia=9");
		// The date decodes to a LocalDate, and getDataStr gives back the same text.
		assertEquals(List.of(4, LocalDate.of(2024, 5, 7), "2024-05-07"), List.of(event.getIdCalendari(), event.getData(), event.getDataStr()));
		calendar.calendarAddEvent(1, List.of("a"), List.of("c"), "2024-05-07", Optional.empty());
		// An empty Optional leaves instancia out.
		sent("POST", "/calendar?idProces=1&titulacions=a&centres=c&data=2024-05-07");
		calendar.calendarAddEvent(4, 1, List.of("a"), List.of("c"), "2024-05-07");
		// This overload puts its first argument, the event id, in the path.
		sent("POST", "/calendar/4?idProces=1&titulacions=a&centres=c&data=2024-05-07");
		answer("1");
		// A bare number in the reply decodes as the int result.
		assertEquals(1, calendar.calendarDeleteEvent(4));
		sent("DELETE", "/calendar?id=4");
		answer("[\"ok\"]");
		assertEquals(List.of("ok"), calendar.instantiate(1, 2, List.of(3), List.of(4, 5), "G"));
		sent("POST", "/calendar/instantiate?id=1&idProces=2&centres=3&titulacions=4&titulacions=5&tambit=G");
	}

	@Test
	void dashboard() {
		answer("{\"organs\": []}");
		assertEquals(List.of(), dashboard.getDashboardOrgan(100, "ana").get("organs"));
		// The ruct goes in the path, and the user name goes as a plain-text body.
		sentText("POST", "/dashboard/100", "ana");
		answer("[{\"categoria\": {\"idCategoria\": 1, \"nomVal\": \"Actes\"}, \"documents\": [{\"text\": \"t\", \"ruta\": \"7\"}]}]");
		CategoriaDocumentDTO docs = dashboard.loadDocuments(10).get(0);
		sent("GET", "/dashboard/documents/10");
		assertEquals(List.of("Actes", "7"), List.of(docs.getCategoria().getNomVal(), docs.getDocuments().get(0).getRuta()));
		answer("[{\"id\": 50010010, \"name\": \"P\", \"progress\": 100, \"custom_class\": \"gantt-task-done\"}]");
		// The numeric id decodes as a BigInteger, and custom_class keeps its underscore in the
		// getter.
		InstanciaGanttDTOImp gantt = dashboard.loadGantt(100).get(0);
		sent("GET", "/dashboard/gantt/100");
		assertEquals(List.of(BigInteger.valueOf(50010010L), "P", 100, "gantt-task-done"), List.of(gantt.getId(), gantt.getName(), gantt.getProgress(), gantt.getCustom_class()));
		answer("[{\"indicador\": \"I\", \"valores\": [{\"curso\": \"2023\", \"valor\": \"5\"}]}]");
		Indicador taxa = dashboard.getGraphDataTaxes(10).get(0);
		sent("GET", "/dashboard/graphs/rates/10");
		assertEquals(List.of("I", "2023", "5"), List.of(taxa.getIndicador(), taxa.getValores().get(0).getCurso(), taxa.getValores().get(0).getValor()));
		answer("{\"id\": 1, \"token\": \"t\", \"ruct\": 100, \"link\": \"http://x\", \"dataExp\": \"2025-01-01\"}");
		Link link = dashboard.createLink(100, "http://x");
		sent("POST", "/dashboard/links/100?link=http://x");
		assertEquals(LocalDate.of(2025, 1, 1), link.getDataExp());
		// An empty reply is enough for a call whose result is not read.
		answer("");
		dashboard.uploadDocument(file("ignored", "acta.pdf", "contingut"), 1, 2, "c");
		// The client names the part file, not the MockMultipartFile's ignored; the file name and
		// content pass through unchanged.
		part(sent("POST", "/dashboard/documents?idCategoria=1&numDocs=2&codi=c"), "file", "acta.pdf", "contingut");
	}

	@Test
	void email() {
		answer("");
		// The anonymous subclass fills the DTO through its setters in an instance initializer.
		email.addEmail(new EmailDTO() {{ setRecipients(List.of("a@uv.es")); setSubject("s"); setBody("b"); }});
		sentJson("POST", "/email/add", "\"recipients\":[\"a@uv.es\"]", "\"subject\":\"s\"", "\"body\":\"b\"");
	}

	@Test
	void manager() {
		answer("{\"managers\": 2}");
		assertEquals(2, manager.managersForm("filtre").get("managers"));
		// The filter goes as a raw text body.
		sentText("POST", "/manager/form", "filtre");
		manager.managersSearch(List.of(1, 2), null);
		// A null titulation list is omitted, and center repeats without brackets.
		sent("POST", "/manager/search?center=1&center=2");
		manager.managersSearch(List.of(1), List.of(10));
		// Titulations, when present, use the bracketed name.
		sent("POST", "/manager/search?center=1&titulation[]=10");
	}

	@Test
	void noticia() {
		answer("[{\"idNoticia\": 1, \"tituloC\": \"Hola\", \"visible\": true}]");
		assertEquals("Hola", noticia.findVisibles().get(0).getTituloC());
		sent("GET", "/noticia");
	}

	@Test
	void stats() {
		answer("[{\"recipients\": [\"a@uv.es\"], \"subject\": \"s\", \"body\": \"b\"}]");
		PendingEmail pending = stats.getPendingEmails().get(0);
		// Pending e-mails come from an /admin path, although the client is StatsClient.
		sent("GET", "/admin/get/pendingEmails");
		assertEquals(List.of(List.of("a@uv.es"), "s", "b"), List.of(pending.getRecipients(), pending.getSubject(), pending.getBody()));
	}

	@Test
	void wiki() {
		answer("{\"idWiki\": 1, \"categoria\": \"help\", \"text\": \"x\"}");
		assertEquals("x", wiki.renderWiki("help").getText());
		sent("GET", "/wiki/text/help");
		wiki.updateWiki("help", "a b&c");
		// Checked through request rather than sent, because the text holds a space and an
		// ampersand. Reading the decoded query parameters shows that a b&c arrives as one value of
		// text.
		LoggedRequest edit = request();
		assertEquals(List.of("POST", "/wiki/editor", "help", "a b&c"), List.of(edit.getMethod().getName(), edit.getUrl().split("\\?")[0],
				edit.queryParameter("categoria").firstValue(), edit.queryParameter("text").firstValue()));
	}

	@Test
	void organ() throws Exception {
		answer("{\"lugar\": 10, \"lugar2\": 1, \"nomCas\": \"Grado\", \"nomTCas\": \"Centro\", \"nomCas2\": \"Centro\"}");
		OrganDTO dto = organ.getOrgByRuct(100);
		sent("GET", "/organ/100");
		assertEquals(List.of(10, 1, "Centro"), List.of(dto.getLugar(), dto.getLugar2(), dto.getNomTCas()));
		answer("true");
		assertTrue(organ.existsOrg("T", 10));
		sent("GET", "/organs/exist/T/10");
		answer("[]");
		Usuari ana = new Usuari();
		ana.setUsuari("ana");
		organ.findOrgansByUsuari(ana);
		// The Usuari is sent as a JSON body.
		sentJson("POST", "/organ/usuari", "\"usuari\":\"ana\"");
		answer("{}");
		organ.getTitulationsByCenter(null, "ana");
		// The null first argument is dropped, and the user goes in the query.
		sent("POST", "/organ/titulacions/usuari?usuari=ana");
		organ.getTitulationsByCenters(List.of(1, 2), 3);
		sent("POST", "/organ/titulacions/calendar?centers[]=1&centers[]=2&procedure=3");
		answer("[30, 20]");
		// The equivalents keep the order of the reply, 30 before 20.
		assertEquals(List.of(30, 20), organ.getEquivalents(10, "T"));
		sent("POST", "/organ/equivalents?codi=10&tambit=T");
		answer("[]");
		organ.getTitulacionsByTypeCentre(1, 3);
		sent("GET", "/organ/titulacions/type/1/3");
	}

	@Test
	void procedures() throws Exception {
		// One reply serves the next several calls, whose results are not read.
		answer("{\"ok\": 1}");
		procedures.getActiveInstances(null, "ana");
		sent("POST", "/procedures?usuari=ana");
		procedures.getInstance(BigInteger.valueOf(50010010L), "ana");
		// The user name sits in the path here rather than in the query.
		sent("GET", "/procedure/50010010/ana");
		File evidence = new File("/tmp/evidencia.pdf");
		procedures.updateInstanciaTascaEvidencia(BigInteger.ONE, Map.of("e1", "x"), List.of(evidence), "ana");
		// The map entry goes to the query, and the File list becomes a JSON array of paths. The
		// test never creates the file, so only its path string is sent.
		sentJson("POST", "/procedure/files/1?usuari=ana&e1=x", "[\"/tmp/evidencia.pdf\"]");
		procedures.updateInstanciaTasca(BigInteger.ONE, Map.of("text", "fet"), List.of(file("fitxers", "a.txt", "u"), file("fitxers", "b.txt", "dos")), "ana");
		// Both uploads become parts under the same name fitxers, checked one at a time.
		LoggedRequest update = sent("POST", "/procedure/1?usuari=ana&text=fet");
		part(update, "fitxers", "a.txt", "u");
		part(update, "fitxers", "b.txt", "dos");
		procedures.saveDraft(BigInteger.ONE, "esborrany", true, "ana");
		// The draft text is the raw body; definitiu and usuari go in the query.
		sentText("POST", "/procedure/save/1?definitiu=true&usuari=ana", "esborrany");
		procedures.getYearsByCenterTitulation(null, List.of(10), "ana");
		sent("POST", "/procedure/search/years?titulations[]=10&usuari=ana");
		answer("{\"idInstanciaTasca\": 7, \"usuari\": \"ana\", \"text\": \"t\", \"dataMod\": \"2024-01-01T10:00:00.000+00:00\"}");
		InstanciaTascaVer draft = procedures.getDraft(BigInteger.valueOf(7), Timestamp.valueOf("2024-01-01 10:00:00"));
		// The Timestamp is sent as its toString text, with the trailing .0.
		sent("GET", "/procedure/draft/7?data=2024-01-01 10:00:00.0");
		assertEquals(List.of(BigInteger.valueOf(7), "t"), List.of(draft.getIdInstanciaTasca(), draft.getText()));
		answer("{\"idProces\": 3, \"nomProces\": \"P\"}");
		assertEquals("P", procedures.findById(3).getNomProces());
		// This lookup by id is a POST.
		sent("POST", "/proces/3");
		answer("[{\"tipus\": 1, \"descripcio\": \"Normal\"}]");
		assertEquals("Normal", procedures.findAll().get(0).getDescripcio());
		sent("GET", "/tipus/findAll");
		answer("[{\"proces\": \"5\", \"evidencia\": \"EV\", \"enquesta\": \"E\", \"indicador\": \"I\"}]");
		assertEquals("I", procedures.getByProcesEvidencia("5", "EV").get(0).getIndicador());
		sent("GET", "/getByProcesEvidencia?idProces=5&evidencia=EV");
	}

	@Test
	void supervision() {
		answer("{}");
		SupervisionSearchParams params = new SupervisionSearchParams(List.of(1), List.of(10), List.of(2023), List.of("P"), null, "proc");
		supervision.supervisionForm("ana", Optional.of(params));
		// The present Optional's search parameters become the JSON body.
		sentJson("POST", "/supervision?usuari=ana", "\"centres\":[1]", "\"titulacions\":[10]", "\"cursos\":[2023]", "\"searchType\":\"proc\"");
		supervision.supervisionSearch(null, List.of(2023), List.of(10), List.of("P"), null, null, "ana");
		// The three null arguments are dropped, and the others use bracketed names.
		sent("POST", "/supervision/search?years[]=2023&titulations[]=10&procedures[]=P&usuari=ana");
		supervision.restoreSearch("ana", params);
		sentJson("POST", "/supervision/restore?usuari=ana", "\"procediments\":[\"P\"]");
	}

	@Test
	void tasca() {
		answer("{}");
		tasca.getEvidencesByCenterTitulationYear(null, List.of(2023), List.of(10));
		sent("POST", "/tasca/evidences?years[]=2023&titulations[]=10");

		answer("[{\"codiEvidencia\": \"EV1\", \"nomEvidenciaCas\": \"Ev\", \"nomEvidenciaVal\": \"Evv\", \"idTascap\": 1}]");
		EvidenciaBuscadorDTOImp evidencia = tasca.getEvidencesByProcedure(5).get(0);
		sent("GET", "/tasca/evidences/5");
		assertEquals(List.of("EV1", "Ev", "Evv", 1), List.of(evidencia.getCodiEvidencia(), evidencia.getNomEvidenciaCas(), evidencia.getNomEvidenciaVal(), evidencia.getIdTascap()));
		answer("{\"titulacio\": 10, \"idProces\": 5, \"nomProces\": \"P\", \"idTascai\": 50010010000200, \"idInstancia\": 50010010, \"versio\": 0, \"dataFet\": \"2024-01-10\"}");
		TascaInformeTransferDTOImp informe = tasca.getLastByProcName(new ProcesDTO("PNOU", 10, 1, "G"));
		sentJson("POST", "/tasca/informe", "\"nomProces\":\"PNOU\"", "\"lugar\":10");
		// idTascai decodes as a BigInteger, idInstancia as an int, and dataFet as a date whose
		// toString is the ISO text.
		assertEquals(List.of(10, 5, "P", BigInteger.valueOf(50010010000200L), 50010010, 0, "2024-01-10"), List.of(informe.getTitulacio(), informe.getIdProces(),
				informe.getNomProces(), informe.getIdTascai(), informe.getIdInstancia(), informe.getVersio(), informe.getDataFet().toString()));
		answer("{\"idInstanciaTasca\": 50010010000100, \"instancia\": {\"idInstancia\": 50010010}, \"tasca\": {\"idTasca\": 51, \"dataLim\": \"07-05-2024\"}}");
		InstanciaTascaDTO its = tasca.getReportFromNomProcesOrgan(new NomProcesOrganDTO("P", "T", 10, 1, 10));
		sentJson("POST", "/instanciaTasca/report", "\"nomProces\":\"P\"", "\"titulacio\":10");
		// The nested instancia and tasca objects decode, and dataLim keeps its day-month-year
		// text.
		assertEquals(List.of(BigInteger.valueOf(50010010L), 51, "07-05-2024"), List.of(its.getInstancia().getIdInstancia(), its.getTasca().getIdTasca(), its.getTasca().getDataLim()));
		tasca.getByProcesTascap(5, 1);
		sent("GET", "/tasca/5/1");
	}

	@Test
	void usuari() {
		answer("false");
		Usuari ana = new Usuari();
		ana.setUsuari("ana");
		assertFalse(usuari.isGrantedSupervisor(ana));
		sentJson("POST", "/grantedSupervisor", "\"usuari\":\"ana\"");
		answer("[{\"usuari\": \"ana\", \"nom\": \"Ana\"}]");
		UsuariDTO user = usuari.findAllUsers().get(0);
		sent("GET", "/find/allUsers");
		assertEquals(List.of("ana", "Ana"), List.of(user.getUsuari(), user.getNom()));
		// A field missing from the reply is left null.
		assertNull(user.getEmail());
		answer("[{\"idRol\": 2, \"nomRol\": \"COORD\"}]");
		assertEquals("COORD", usuari.findAssignables().get(0).getNomRol());
		sent("GET", "/find/assignables");
	}

	@Test
	void anErrorAnswerThrows() {
		stub.stubFor(any(anyUrl()).willReturn(aResponse().withStatus(500).withBody("boom")));
		FeignException error = assertThrows(FeignException.class, () -> noticia.findVisibles());
		// The FeignException keeps the 500 status and the reply body.
		assertEquals(500, error.status());
		assertTrue(error.contentUTF8().contains("boom"));
	}
}
