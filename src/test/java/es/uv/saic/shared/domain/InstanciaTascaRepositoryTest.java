/*
 * Integration tests of InstanciaTascaRepository and InstanciaTascaVerRepository, starting from the
 * inherited activeInstance() data. Raw SQL moves deadlines, states and versions between
 * assertions. They also build InstanciaDTO, TreeDTOInstancia and InstanciaTascaDTO from loaded
 * entities under a chosen locale, which decides whether the Spanish or the Valencian name appears
 * in the generated HTML.
 */
package es.uv.saic.shared.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.uv.saic.shared.dto.InstanciaDTO;
import es.uv.saic.shared.dto.InstanciaTascaDTO;
import es.uv.saic.shared.dto.TascaInformeTransferDTO;
import es.uv.saic.shared.dto.TreeDTOInstancia;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * Instance tasks, their drafts, and the instance views built from loaded entities.
 */
class InstanciaTascaRepositoryTest extends WorkflowTest {

	@Autowired InstanciaTascaVerRepository drafts;

	/**
	 * LocaleContextHolder is bound to the thread, so without a reset the locale chosen in one test
	 * would carry over into later tests run on the same thread.
	 */
	@AfterEach
	void resetLocale() {
		LocaleContextHolder.resetLocaleContext();
	}

	@Test
	void activeNextAndTyped() {
		activeInstance();
		assertEquals(T1, tasquesi.findActiveByInstancia(I).getIdInstanciaTasca());
		// findNext returns null when nothing follows the given step, as with 9 here.
		assertEquals(T2, tasquesi.findNext(I, 5, 2).getIdInstanciaTasca());
		assertNull(tasquesi.findNext(I, 5, 9));
		assertEquals(T3, tasquesi.findByInstanciaTascap(I, 3).getIdInstanciaTasca());
		assertEquals(List.of(T1), map(tasquesi.findActivesByType(1), InstanciaTasca::getIdInstanciaTasca));
		assertEquals(List.of(), tasquesi.findActivesByType(2));
		// The list stays empty until the deadline of task 51 is moved to yesterday.
		assertEquals(List.of(), tasquesi.getPastTasks());
		sql("UPDATE tasques SET data_lim = current_date - 1 WHERE id_tasca = 51");
		assertEquals(List.of(T1), map(tasquesi.getPastTasks(), InstanciaTasca::getIdInstanciaTasca));
		// getUsers gives no order, so the user names are sorted before comparing.
		assertEquals(List.of("ana", "bob"), map(tasquesi.getUsers(I), Usuari::getUsuari).stream().sorted().toList());

		tasquesi.deactivateAll(I);
		assertNull(tasquesi.findActiveByInstancia(I));
	}

	@Test
	void userAuthorisation() {
		activeInstance();
		// An authorised user gets the instance id back and anyone else gets null. The ambit-C
		// check authorises cap on the third task but not ana on the first.
		assertEquals(I, tasquesi.isUserAutorized("ana", T1));
		assertNull(tasquesi.isUserAutorized("bob", T1));
		assertNull(tasquesi.isUserAutorized("cap", T1));
		assertEquals(I, tasquesi.isUserAutorizedByAmbitC("cap", T3));
		assertNull(tasquesi.isUserAutorizedByAmbitC("ana", T1));
	}

	@Test
	void reportsOfFinishedInstances() {
		activeInstance();
		// Once tasks 51 and 52 are both done, the report of the instance is the row of task 52.
		// The organ-level lookup returns null until the instance itself is 'F'.
		sql("UPDATE tasquesi SET estat = 'E', usuari_fet = 'ana', data_fet = '2024-01-10' WHERE id_tasca IN (51, 52)");
		assertEquals(T2, tasquesi.getReportFromInstancia(I).getIdInstanciaTasca());
		assertNull(tasquesi.getReportFromProcesOrgan(5, "T", 10, 1, 10));
		sql("UPDATE instancies SET estat = 'F'");
		assertEquals(T2, tasquesi.getReportFromProcesOrgan(5, "T", 10, 1, 10).getIdInstanciaTasca());
		assertEquals(T2, tasquesi.getReportFromNomProcesOrgan("P", "T", 10, 1, 10).getIdInstanciaTasca());
		// Rows come back for year 2024 but not for 2023, and their order is not fixed, so they are
		// sorted.
		assertEquals(List.of(T1, T2), map(tasquesi.findOlderByProces(1, 10, "P", 2024), InstanciaTasca::getIdInstanciaTasca).stream().sorted().toList());
		assertEquals(List.of(), tasquesi.findOlderByProces(1, 10, "P", 2023));

		// The equivalence row maps the new name PNOU onto P for estudi G, so the lookup under PNOU
		// returns P's latest report; estudi M has no mapping and gives null.
		sql("INSERT INTO processos_equivalents (nom_proces, nom_proces_eq, estudi, ambit) VALUES ('PNOU', 'P', 'G', 'T')");
		TascaInformeTransferDTO last = tasquesi.getLastByProcName("PNOU", 10, 1, "G");
		assertEquals(List.of(10, 5, "P", "T", 2023, 52, "E", "ana", "2024-01-10"),
				List.of(last.getTitulacio(), last.getIdProces(), last.getNomProces(), last.getAmbit(), last.getCursAvaluat(),
						last.getIdTasca(), last.getEstat(), last.getUsuariFet(), last.getDataFet().toString()));
		assertEquals(I.intValue(), last.getIdInstancia());
		assertEquals(T2, last.getIdTascai());
		assertEquals(0, last.getVersio());
		assertNull(tasquesi.getLastByProcName("PNOU", 10, 1, "M"));
	}

	@Test
	void olderVersionsAndRemovals() {
		activeInstance();
		BigInteger v1 = T1.add(BigInteger.ONE);
		// A version-1 copy of task 51 is added. findOlderVerions returns the rows below the given
		// version, so asking with 1 gives the version-0 row and asking with 0 gives none.
		sql("INSERT INTO tasquesi (id_tascai, id_instancia, id_tasca, version, data_fet) VALUES (" + v1 + ", " + I + ", 51, 1, '2024-01-01')");
		assertEquals(List.of(T1), map(tasquesi.findOlderVerions(I, 51, 1), InstanciaTasca::getIdInstanciaTasca));
		assertEquals(List.of(), tasquesi.findOlderVerions(I, 51, 0));
		tasquesi.remove(T3);
		// removeAllVersions deletes both rows of task 51, so after the removal of the third row
		// only the second survives.
		tasquesi.removeAllVersions(I, 51);
		assertEquals(List.of(T2), map(tasquesi.findAll(), InstanciaTasca::getIdInstanciaTasca));
	}

	@Test
	void draftsByTaskAndTimestamp() {
		activeInstance();
		Timestamp older = Timestamp.valueOf("2024-01-01 10:00:00"), newer = Timestamp.valueOf("2024-01-02 10:00:00");
		// Two drafts of the same task differ only by timestamp. The third draft belongs to another
		// task and must survive the instance-wide delete.
		drafts.save(new InstanciaTascaVer(T1, "ana", "first", older));
		drafts.save(new InstanciaTascaVer(T1, "ana", "second", newer));
		drafts.save(new InstanciaTascaVer(BigInteger.ONE, "bob", "other", older));
		// Flushing writes the saved drafts to the database so that the finders' queries can see
		// them.
		drafts.flush();
		assertEquals("first", drafts.findById(T1, older).getText());
		// findById needs the exact timestamp; one second off returns null.
		assertNull(drafts.findById(T1, Timestamp.valueOf("2024-01-01 10:00:01")));
		// Drafts come back newest first.
		assertEquals(List.of("second", "first"), map(drafts.findByIdInstanciaTasca(T1), InstanciaTascaVer::getText));
		drafts.deleteByIdInstancia(I);
		assertEquals(List.of("other"), map(drafts.findAll(), InstanciaTascaVer::getText));
	}

	@Test
	void instanceViewsByLocale() {
		activeInstance();
		InstanciaTasca active = tasquesi.findActiveByInstancia(I);
		// Under Spanish the generated HTML uses the Spanish process name and links to /procedure/
		// followed by the instance id.
		LocaleContextHolder.setLocale(new Locale("es"));
		InstanciaDTO es = new InstanciaDTO(active.getInstancia());
		assertEquals(List.of(I, 1, 10, "T", 10, "P", "T", "G", "Centre", "Grado", "Grau", 2023),
				List.of(es.getIdInstancia(), es.getCentre(), es.getTitulacio(), es.getTlugar(), es.getLugar(), es.getNomProces(),
						es.getAmbit(), es.getTambit(), es.getNomval(), es.getNomcas(), es.getNomValTitulacio(), es.getCursAvaluat()));
		assertTrue(es.getText().startsWith("<span class=\"btn gantt-legend-active\""));
		assertTrue(es.getText().endsWith(" <a target=\"_blank\" href=\"/procedure/50010010\">P - Proceso</a>"));
		assertTrue(new TreeDTOInstancia(active.getInstancia()).getText().endsWith(">P - Proceso</a>"));

		InstanciaTascaDTO dto = new InstanciaTascaDTO(active);
		assertEquals(T1, dto.getIdInstanciaTasca());
		assertEquals(51, dto.getTasca().getIdTasca());
		assertEquals(I, dto.getInstancia().getIdInstancia());

		// Under Catalan the Valencian name is used instead. The legend class follows the instance
		// state: A gives active, C gives closed and F gives done.
		LocaleContextHolder.setLocale(new Locale("ca"));
		Instancia closed = active.getInstancia();
		closed.setEstat("C");
		TreeDTOInstancia tree = new TreeDTOInstancia(closed);
		assertTrue(tree.getText().startsWith("<span class=\"btn gantt-legend-closed\""));
		assertTrue(tree.getText().endsWith(">P - Proces</a>"));
		closed.setEstat("F");
		assertTrue(new InstanciaDTO(closed).getText().startsWith("<span class=\"btn gantt-legend-done\""));
		assertTrue(new InstanciaDTO(closed).getText().endsWith(">P - Proces</a>"));
	}
}
