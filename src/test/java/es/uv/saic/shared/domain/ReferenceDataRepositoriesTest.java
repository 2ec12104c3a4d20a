/*
 * Exercises the repositories for accreditations, calendar events, categories, documents, reports,
 * links, news, templates, system status and wiki pages. Each test inserts its own rows with plain
 * SQL and asserts exact ids or fields, usually in returned order. Most tests put rows on both
 * sides of a filter (active flag, visibility, date, scope) to show which side the query keeps.
 */
package es.uv.saic.shared.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.uv.saic.shared.dto.DocumentDTO;

import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Accreditations, calendar, categories, documents, reports, links, news, templates, status and wiki.
 */
class ReferenceDataRepositoriesTest extends RepositoryTest {

	@Autowired AcreditacioRepository acreditacions;
	@Autowired OrganRepository organs;
	@Autowired CalendariRepository calendari;
	@Autowired CategoriaRepository categories;
	@Autowired DocumentRepository documents;
	@Autowired InformeRepository informes;
	@Autowired LinkRepository links;
	@Autowired NoticiaRepository noticies;
	@Autowired PlantillaRepository plantilles;
	@Autowired SysStatusRepository status;
	@Autowired WikiRepository wiki;

	/**
	 * Builds centre C/1 with titulations 10 (active) and 11 (inactive) under it, each with an
	 * accreditation. The accreditation for 11 has NULL dates and inter.
	 */
	void organsAndAccreditations() {
		sql("INSERT INTO organs (tlugar, lugar, actiu, nom_cas, nom_val, ruct, tambit, tlugar2, lugar2) VALUES "
				+ "('C', 1, true, 'Centro', 'Centre', 1, 'C', NULL, NULL), "
				+ "('T', 10, true, 'Grado', 'Grau', 100, 'G', 'C', 1), "
				+ "('T', 11, false, 'Master', 'Master', 110, 'M', 'C', 1)",
			"INSERT INTO acreditacions (tlugar, lugar, grup_curs, grup_num, grup, inter, data_verif, data_acred) VALUES "
				+ "('C', 1, 2024, 3, 'g1', true, '2021-03-05 10:00', NULL), "
				+ "('T', 10, 2023, 3, 'g2', false, '2020-12-31 00:00', '2022-01-02 00:00'), "
				+ "('T', 11, 2024, 3, 'g3', NULL, NULL, NULL)");
	}

	@Test
	void accreditationQueries() {
		organsAndAccreditations();
		// getAll returns 1 and 10 but not 11, the only accreditation on an inactive organ, while
		// the course-and-group lookups still include 11.
		assertEquals(List.of(1, 10), map(acreditacions.getAll(), Acreditacio::getLugar));
		assertEquals(List.of(1, 11), map(acreditacions.getByCursGrup(2024, 3), Acreditacio::getLugar));
		assertEquals(List.of(11), map(acreditacions.getByCursGrupTambit(2024, 3, "M"), Acreditacio::getLugar));
		assertEquals(List.of(1, 11), map(acreditacions.getByCurs(2024), Acreditacio::getLugar));
		assertEquals("g2", acreditacions.getByOrgan("T", 10).getGrup());
		assertNull(acreditacions.getByOrgan("T", 99));
		AcreditacioPK key = new AcreditacioPK();
		key.setTlugar("T");
		key.setLugar(10);
		assertEquals("g2", acreditacions.findById(key).get().getGrup());
		// getByCentre returns the accreditations of the titulations whose parent is C/1, namely 10
		// and 11, not the centre's own row.
		assertEquals(List.of(10, 11), map(acreditacions.getByCentre("C", 1), Acreditacio::getLugar));
	}

	@Test
	void nextAccreditationsOfTheCurrentYear() {
		LocalDate today = LocalDate.now();
		int year = today.getYear(), month = today.getMonthValue();
		// Four rows in next month, this month and last month of this year, plus this month of next
		// year. Only this month's row and then next month's are expected, in that order.
		sql("INSERT INTO acreditacions (tlugar, lugar, grup_curs, grup_num) VALUES "
				+ "('T', 1, " + year + ", " + (month + 1) + "), ('T', 2, " + year + ", " + month + "), "
				+ "('T', 3, " + year + ", " + (month - 1) + "), ('T', 4, " + (year + 1) + ", " + month + ")");
		assertEquals(List.of(2, 1), map(acreditacions.getNextsCurrentYear(), Acreditacio::getLugar));
	}

	@Test
	void accreditationTransferOfALoadedOrgan() {
		organsAndAccreditations();
		Organ organ = organs.findByTlugarLugar("T", 10);
		// The transfer combines both sources. Ruct comes from the organ, the centre fields from
		// its parent, and the dates are written as dd/MM/yyyy, so 2020-12-31 becomes "31/12/2020".
		AcreditacioTransfer t = new AcreditacioTransfer(acreditacions.getByOrgan("T", 10), organ);
		assertEquals(100, t.getRuct());
		assertEquals(1, t.getLugarCentre());
		assertEquals("Centro", t.getNomCentreCas());
		assertEquals("31/12/2020", t.getDataVerifStr());
		assertEquals("02/01/2022", t.getDataAcredStr());
	}

	@Test
	void nextEventsAndSavedEvents() {
		sql("INSERT INTO calendari (titol_cas, data, status) VALUES ('hoy', current_date, 'P'), "
				+ "('hecho', current_date, 'F'), ('mañana', current_date + 1, 'P')");
		// Only today's event with status P is expected; the finished one and tomorrow's are left
		// out.
		assertEquals(List.of("hoy"), map(calendari.getNextEvents(), Calendari::getTitolCas));
		// Saving with a null id yields a generated id that findById then resolves.
		Calendari saved = calendari.save(new Calendari(null, 1, "a", "b", "T", LocalDate.now(), 3, "1", "2", "red"));
		assertNotNull(saved.getIdCalendari());
		assertEquals("a", calendari.findById(saved.getIdCalendari()).get().getTitolCas());
	}

	@Test
	void categoryLevels() {
		// Categories 1, 2, 3 and 7 are top level with ordre 2, 1, 3 and 0; 4, 5 and 6 are children
		// of 1.
		sql("INSERT INTO categories (id_categoria, pare, ordre, tipus, tambit) VALUES "
				+ "(1, NULL, 2, 'X', 'G'), (2, NULL, 1, 'X', 'U'), (3, NULL, 3, 'X', 'C'), (7, NULL, 0, 'X', 'M'), "
				+ "(4, 1, 1, 'Y', 'G'), (5, 1, 2, 'Y', 'M'), (6, 1, 0, 'Y', 'U')");
		assertEquals(List.of(1), map(categories.findFirstLevel("G"), Categoria::getIdCategoria));
		// Beyond G, the AndU variant also returns the U and C rows but not M, ordered by ordre: 2,
		// 1, 3.
		assertEquals(List.of(2, 1, 3), map(categories.findFirstLevelAndU("G"), Categoria::getIdCategoria));
		assertEquals(List.of(4), map(categories.findByPareTambit(1, "G"), Categoria::getIdCategoria));
		// Children of 1 in scope G plus the U child, ordered by ordre: 6 (ordre 0) before 4 (ordre
		// 1).
		assertEquals(List.of(6, 4), map(categories.findByPareTambitAndU(1, "G"), Categoria::getIdCategoria));
		assertEquals(List.of(5), map(categories.findByTipusTambit("Y", "M"), Categoria::getIdCategoria));
		// With a null tambit the plain query finds nothing, while the AndU variant still returns
		// the U row 6.
		assertEquals(List.of(6), map(categories.findByTipusTambitAndU("Y", null), Categoria::getIdCategoria));
		assertEquals(List.of(), categories.findByTipusTambit("Y", null));
	}

	@Test
	void documentFindersAndArchive() {
		sql("INSERT INTO categories (id_categoria, nom_val, tipus) VALUES (10, 'Actes', 'DOC'), (11, 'Altres', 'ALT')",
			"INSERT INTO documents (id_document, id_categoria, lugar, tlugar, nom, data, visible) VALUES "
				+ "(1, 10, 5, 'T', 'd1', '2024-01-02', true), (2, 10, 0, 'T', 'd2', NULL, true), "
				+ "(3, 10, 5, 'T', 'd3', NULL, false), (4, 10, 6, 'T', 'd4', NULL, true), (5, 11, 5, 'T', 'd5', NULL, true)");
		// Document 2 has lugar 0 and is returned for organ 5 and also for organ 7, while the
		// invisible document 3 is left out.
		assertEquals(List.of(1, 2), map(documents.findAllByCategoriaOrgan(10, 5, "T"), Document::getIdDocument));
		assertEquals(2, documents.findByCategoriaOrgan(10, 7, "T").getIdDocument());
		assertNull(documents.findByCategoriaOrgan(12, 5, "T"));
		assertEquals(List.of(1, 2, 4), map(documents.findByCategoriaNom("Actes"), Document::getIdDocument));
		assertEquals(List.of(1, 2, 4), map(documents.findByCategoriaTipus("DOC"), Document::getIdDocument));

		// Archiving organ 5 hides its documents in every category, including 5 in category 11.
		// Document 2 (lugar 0) and organ 6's document stay visible.
		documents.archiveByOrgan(5, "T");
		assertEquals(List.of(2), map(documents.findAllByCategoriaOrgan(10, 5, "T"), Document::getIdDocument));
		assertEquals(List.of(2, 4), map(documents.findAllByCategoriaOrgan(10, 6, "T"), Document::getIdDocument));
		assertEquals(false, documents.findById(5).get().getVisible());

		Document d1 = documents.findById(1).get();
		// The DTO builds an HTML fragment linking to /download/document/{id}, with the name and
		// date in spans.
		DocumentDTO link = new DocumentDTO(d1.getNom(), d1.getIdDocument().toString(), d1.getData().toString());
		assertTrue(link.getText().contains("href=\"/download/document/1\""));
		assertTrue(link.getText().contains(">d1</span>"));
		assertTrue(link.getText().contains("<span>2024-01-02</span>"));
	}

	@Test
	void reportsWithTheirProcesses() {
		sql("INSERT INTO informes (id_informe, grup_web, tambit, ordre, combinat) VALUES "
				+ "(1, 'W', 'A', 2, false), (2, 'W', 'G', 1, true), (3, 'W', 'M', 3, false), (4, 'Z', 'A', 0, false)",
			"INSERT INTO informes_processos (id_informe, nom_proces) VALUES (1, 'P1'), (1, 'P2')");
		// Group W is ordered by ordre. The scope G query also returns the A row, giving 2 then 1,
		// but not the M row.
		assertEquals(List.of(2, 1, 3), map(informes.findByGrupWeb("W"), Informe::getIdInforme));
		assertEquals(List.of(2, 1), map(informes.findByGrupWebTambit("W", "G"), Informe::getIdInforme));
		List<Informe> nonCombined = informes.getNonCombined();
		// Non-combined reports across all groups in ordre order are 4, 1, 3. Report 1, second in
		// the list, carries processes P1 and P2.
		assertEquals(List.of(4, 1, 3), map(nonCombined, Informe::getIdInforme));
		assertEquals(List.of("P1", "P2"), map(nonCombined.get(1).getProcessos(), InformeProcessos::getNomProces).stream().sorted().toList());
	}

	@Test
	void linksExpiringTodayAreLeftOut() {
		// A link expiring today is neither found by token nor listed by ruct, so only links
		// expiring after today count.
		sql("INSERT INTO links (token, ruct, data_exp, link) VALUES ('old', 100, current_date, 'a'), "
				+ "('new', 100, current_date + 1, 'b'), ('other', 200, current_date + 1, 'c')");
		assertNull(links.findByToken("old"));
		assertEquals("b", links.findByToken("new").getLink());
		assertEquals(List.of("new"), map(links.findByRuct(100), Link::getToken));
	}

	@Test
	void visibleNewsOnly() {
		// A NULL visible flag is treated like false.
		sql("INSERT INTO noticia (id_noticia, titulo_c, visible) VALUES (1, 'si', true), (2, 'no', false), (3, 'nulo', NULL)");
		assertEquals(List.of("si"), map(noticies.findVisibles(), Noticia::getTituloC));
	}

	@Test
	void templatesAndTheirUse() {
		sql("INSERT INTO plantilles (id_plantilla, versio, codi, ambit) VALUES (1, 1, 'C1', 'T'), (2, 2, 'C1', 'T'), (3, 1, 'C1', 'C')",
			"INSERT INTO tasques (id_tasca, tipus, codi_evidencia) VALUES (1, 11, '1'), (2, 1, '2'), (3, 11, NULL)");
		assertEquals("C1", plantilles.findByIdPlantilla(1).getCodi());
		assertEquals(List.of(1), map(plantilles.findUsedByIdPlantilla(1), Plantilla::getIdPlantilla));
		assertEquals(List.of(), plantilles.findUsedByIdPlantilla(2));
		// Version, code and ambit together pick one template: version 2 in T gives 2, and version
		// 1 in C gives 3.
		assertEquals(2, plantilles.findByVersioCodiAmbit(2, "C1", "T").getIdPlantilla());
		assertEquals(3, plantilles.findByVersioCodiAmbit(1, "C1", "C").getIdPlantilla());
	}

	@Test
	void statusByTypeAndWikiByCategory() {
		sql("INSERT INTO sys_status (id, type, status) VALUES (1, 'mail', 'on'), (2, 'mail', 'off'), (3, 'import', 'on')",
			"INSERT INTO wiki (categoria, text) VALUES ('help', 'x')");
		// Both mail rows come back, sorted because their order is not asserted, and a missing wiki
		// category gives null.
		assertEquals(List.of(1, 2), map(status.findByType("mail"), SysStatus::getId).stream().sorted().toList());
		assertEquals("x", wiki.findByCategoria("help").getText());
		assertNull(wiki.findByCategoria("none"));
	}
}
