package es.uv.saic.shared.domain;

import java.math.BigInteger;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A centre C1 with titulacions 10 (active, equivalents 20 and 30), 11 (inactive) and 3045; three
 * roles; users ana (current coordinator of 10), bob (former coordinator of 10), cap (dean of C1)
 * and uni (university role); process 5 'P' of ambit T with three tasks (the second a decision, the
 * report), process 6 'PC' of ambit C and process 7 'PU' of ambit U.
 */
abstract class WorkflowTest extends RepositoryTest {

	@Autowired InstanciaRepository instancies;
	@Autowired InstanciaTascaRepository tasquesi;

	/** Instance of process 5 for titulacio 10: (5*1000 + 1)*10000 + 10, and its task rows. */
	static final BigInteger I = BigInteger.valueOf(50010010L);
	static final BigInteger T1 = BigInteger.valueOf(50010010000100L), T2 = BigInteger.valueOf(50010010000200L),
			T3 = BigInteger.valueOf(50010010000300L);

	void workflow() {
		sql("INSERT INTO organs (tlugar, lugar, actiu, nom_cas, nom_val, ruct, tambit, tlugar2, lugar2) VALUES "
				+ "('C', 1, true, 'Centro', 'Centre', 1, 'C', NULL, NULL), ('C', 2, false, 'Cerrado', 'Tancat', 2, 'C', NULL, NULL), "
				+ "('T', 10, true, 'Grado', 'Grau', 100, 'G', 'C', 1), ('T', 11, false, 'Antiguo', 'Antic', 110, 'G', 'C', 1), "
				+ "('T', 3045, true, 'Master', 'Master', 3045, 'M', 'C', 1)",
			"INSERT INTO organs_equivalents (tlugar, lugar, tlugar_eq, lugar_eq) VALUES ('T', 10, 'T', 20), ('T', 10, 'T', 30)",
			"INSERT INTO rols (id_rol, ambit, descripcio_cas, descripcio_val, nom_rol) VALUES "
				+ "(1, 'U', 'Admin', 'Admin', 'ADMIN'), (2, 'T', 'Coordinador', 'Coordinador', 'COORD'), (3, 'C', 'Decano', 'Dega', 'DEGA')",
			"INSERT INTO tipus (tipus, descripcio) VALUES (1, 'Normal'), (2, 'Decision')",
			"INSERT INTO usuaris (usuari, nom) VALUES ('ana', 'Ana'), ('bob', 'Bob'), ('cap', 'Cap'), ('uni', 'Uni')",
			"INSERT INTO processos (id_proces, ambit, curs_avaluat, nom_proces, titol_cas, titol_val) VALUES "
				+ "(5, 'T', 2023, 'P', 'Proceso', 'Proces'), (6, 'C', 2023, 'PC', 'Centro', 'Centre'), "
				+ "(7, 'U', 2023, 'PU', 'Uni', 'Uni'), (4, 'T', 2022, 'P', 'Anterior', 'Anterior')",
			"INSERT INTO tasques (id_proces, id_tasca, id_rol, codi_evidencia, nom_evidencia_cas, nom_evidencia_val, titol_cas, data_lim, "
				+ "id_tasca_seg, id_tasca_seg2, id_tascap, tipus, informe) VALUES "
				+ "(5, 51, 2, 'EV1', 'Ev1', 'Ev1v', 'Redactar', current_date + 30, 2, 9999, 1, 1, false), "
				+ "(5, 52, 2, NULL, NULL, NULL, 'Decidir', current_date + 60, 3, 1, 2, 2, true), "
				+ "(5, 53, 3, '', NULL, NULL, 'Aprobar', NULL, 9999, 9999, 3, 1, false), "
				+ "(6, 61, 3, 'EV6', 'Ev6', 'Ev6v', 'Centro', current_date + 30, 9999, 9999, 1, 1, false), "
				+ "(7, 71, 1, 'EV7', 'Ev7', 'Ev7v', 'Uni', current_date + 30, 9999, 9999, 1, 1, false)",
			"INSERT INTO usuaris_rols (usuari, id_rol, tlugar, lugar, vigent, num, inici) VALUES "
				+ "('ana', 2, 'T', 10, true, 1, '2023-09-01'), ('bob', 2, 'T', 10, false, 2, NULL), "
				+ "('cap', 3, 'C', 1, true, 1, NULL), ('uni', 1, 'U', 0, true, 1, NULL)");
	}

	/** The workflow with process 5 instantiated for titulacio 10 and its first task active. */
	void activeInstance() {
		workflow();
		instancies.instantiateT(5, 10);
		instancies.activateInstantiatedTask(I);
	}
}
