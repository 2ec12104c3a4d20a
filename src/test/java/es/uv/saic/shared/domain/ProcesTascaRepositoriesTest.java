/*
 * Checks the process, task, task-type and role repositories against the rows present after
 * workflow() or activeInstance(), plus the DTOs built from their entities. It covers process
 * lookups by name, year, centre and titulation, and the flowchart text built for a process name.
 * It also covers task creation through create with read-back, evidence queries, and the date and
 * nested-field formatting the DTOs apply.
 */
package es.uv.saic.shared.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.uv.saic.shared.dto.EvidenciaBuscadorDTO;
import es.uv.saic.shared.dto.ProcesDTO;
import es.uv.saic.shared.dto.RolDTO;
import es.uv.saic.shared.dto.TascaDTO;

import java.sql.Date;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Processes, tasks and task types, and their views.
 */
class ProcesTascaRepositoriesTest extends WorkflowTest {

	@Autowired ProcesRepository processos;
	@Autowired TascaRepository tasques;
	@Autowired TipusRepository tipus;
	@Autowired RolRepository rols;

	@Test
	void processLookups() {
		activeInstance();
		// Both processes named P (4 and 5) are found, sorted to drop order dependence, and adding
		// year 2023 narrows the result to 5.
		assertEquals(List.of(4, 5), map(processos.findByName("P"), Proces::getIdProces).stream().sorted().toList());
		assertEquals(List.of(5), map(processos.findByNameCurs("P", 2023), Proces::getIdProces));
		assertEquals(List.of(5), processos.findProcsByCentreTitulacioCursNom(List.of(2023), List.of(1), List.of(10), "P"));
		// The same year, centre and titulation filters with the name PC give an empty list.
		assertEquals(List.of(), processos.findProcsByCentreTitulacioCursNom(List.of(2023), List.of(1), List.of(10), "PC"));
		assertEquals(List.of(5), processos.findProcsByCentreTitulacioCurs(List.of(2023), List.of(1), List.of(10)));
		assertEquals(List.of(2023), processos.findCursosByCentreTitulacio(List.of(1), List.of(10)));
	}

	@Test
	void flowDiagramOfTheLatestProcessWithTheName() {
		workflow();
		// The text holds one node line per task (three here), then three edge lines. A node label
		// holds the task title, the assigned role's description and the deadline in ISO form,
		// expected 30 days from today.
		List<String> lines = processos.getFlowDiagram("P");
		assertEquals(6, lines.size());
		String deadline = LocalDate.now().plusDays(30).toString();
		assertEquals("1@{shape: lean-r, label: \"Redactar <br> <strong>Asignado a:</strong> Coordinador<br> <strong>Fecha límite:</strong> "
				+ deadline + "\"}", lines.get(0));
		assertTrue(lines.get(1).startsWith("2@{shape: hex, label: \"Decidir <br>"));
		assertTrue(lines.get(2).startsWith("3@{shape: lean-r, label: \"Aprobar <br> <strong>Asignado a:</strong> Decano<br>"));
		// Edges are compared as a set because their order is not asserted. Node 2 branches to 3 on
		// SÍ and back to 1 on NO.
		assertEquals(Set.of("1-->2", "2-->|SÍ|3", "2-->|NO|1"), Set.copyOf(lines.subList(3, 6)));
		// An unknown process name gives an empty list, not null.
		assertEquals(List.of(), processos.getFlowDiagram("X"));
	}

	@Test
	void createdTasksAndEvidences() {
		activeInstance();
		// create returns the affected row count, 1. The read-back by process 8 and tascap 1 shows
		// each argument in its own column, with the SQL date read as LocalDate 2024-05-07.
		assertEquals(1, tasques.create(8, 81, 2, "EV8", "dc", "dv", "t", Date.valueOf("2024-05-07"), 2, 9999, 1, 1, "op"));
		Tasca created = tasques.findByProcesTascap(8, 1);
		assertEquals(List.of(81, 2, "EV8", "dc", "dv", "t", LocalDate.of(2024, 5, 7), 2, 9999, 1, 1, "op"),
				List.of(created.getIdTasca(), created.getRol().getIdRol(), created.getCodiEvidencia(), created.getDescripcioCas(),
						created.getDescripcioVal(), created.getTitolCas(), created.getDataLim(), created.getIdTascaSeg(),
						created.getIdTascaSeg2(), created.getIdTascap(), created.getTipus().getTipus(), created.getOpcions()));
		assertEquals(List.of(51, 52, 53), map(tasques.findByProces(5), Tasca::getIdTasca));
		assertNull(tasques.findByProcesTascap(8, 2));

		assertEquals(List.of("EV1", "EV6", "EV7", "EV8"), tasques.getAllAvailableEvidences().stream().sorted().toList());
		// findAllEvidencies returns six entries, while getAllAvailableEvidences, which now
		// includes the created EV8, gives four codes.
		assertEquals(6, tasques.findAllEvidencies().size());
		List<EvidenciaBuscadorDTO> ofProces = tasques.getEvidencesByProcedure(5);
		assertEquals(List.of("EV1", "Ev1", "Ev1v", 1), List.of(ofProces.get(0).getCodiEvidencia(), ofProces.get(0).getNomEvidenciaCas(),
				ofProces.get(0).getNomEvidenciaVal(), ofProces.get(0).getIdTascap()));
		assertEquals(1, ofProces.size());
		// Codes are compared as a set with null mapped to "", since one matching evidence has no
		// code.
		assertEquals(Set.of("EV1", ""), tasques.findEvidenciesByCentreTitulacioCurs(List.of(1), List.of(10), List.of(2023)).stream()
				.map(e -> e.getCodiEvidencia() == null ? "" : e.getCodiEvidencia()).collect(Collectors.toSet()));
	}

	@Test
	void processTaskAndRoleViews() {
		workflow();
		TascaDTO tasca = new TascaDTO(tasques.findById(51).get());
		// The deadline formats as dd-MM-yyyy, while task 53 with no deadline renders as an empty
		// string.
		assertEquals(List.of(51, LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), 1, "Normal", 2, "COORD", false),
				List.of(tasca.getIdTasca(), tasca.getDataLim(), tasca.getIdTipus(), tasca.getNomTipus(), tasca.getIdRol(), tasca.getNomRol(), tasca.getInforme()));
		assertEquals("", new TascaDTO(tasques.findById(53).get()).getDataLim());
		assertEquals(List.of("Decision", "Normal"), map(tipus.findAll(), Tipus::getDescripcio).stream().sorted().toList());

		ProcesDTO proces = new ProcesDTO(processos.findById(5).get());
		assertEquals(List.of(5, "P", "T", "T", 2023, "Proceso", "Proces"),
				List.of(proces.getIdProces(), proces.getNomProces(), proces.getAmbit(), proces.getTambit(), proces.getCursAvaluat(),
						proces.getTitolCas(), proces.getTitolVal()));
		// Process 5 carries no lugar, so the DTO's lugar stays null.
		assertNull(proces.getLugar());

		RolDTO rol = new RolDTO(rols.findById(3).get());
		assertEquals(List.of(3, "Decano", "Dega", "DEGA", "C"),
				List.of(rol.getIdRol(), rol.getDescripcioCas(), rol.getDescripcioVal(), rol.getNomRol(), rol.getAmbit()));
	}
}
