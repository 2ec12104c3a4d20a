/*
 * Runs the organ, user, user-role and role repository queries against the rows present after
 * workflow() or activeInstance(), sometimes with extra SQL added mid-test. It also checks how
 * OrganDTO, TascaAsignadaDTO and UsuarisRolDTO flatten the loaded entities. Most assertions
 * compare exact lists, so the order a query returns is part of the check unless the result is
 * sorted first. Rows added or updated partway through a test show how a query's answer changes
 * with that data.
 */
package es.uv.saic.shared.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import es.uv.saic.shared.dto.OrganDTO;
import es.uv.saic.shared.dto.TascaAsignadaDTO;
import es.uv.saic.shared.dto.UsuarisRolDTO;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Organs, users, user roles and roles.
 */
class OrganUsuariRolRepositoriesTest extends WorkflowTest {

	@Autowired OrganRepository organs;
	@Autowired UsuariRepository usuaris;
	@Autowired UsuarisRolRepository usuarisRols;
	@Autowired RolRepository rols;

	/**
	 * Reduces organs to the lugar part of their composite id, so results compare as plain integers
	 * in returned order.
	 */
	static List<Integer> lugars(List<Organ> list) {
		return map(list, o -> o.getId().getLugar());
	}

	@Test
	void organLookups() {
		activeInstance();
		assertEquals("Grado", organs.findByTlugarLugar("T", 10).getNomCas());
		assertEquals(10, organs.findByRuct(100).getId().getLugar());
		// A single-value lookup with no match returns null rather than throwing, here for ruct
		// 110.
		assertNull(organs.findByRuct(110));
		// exists answers with a list of lugar values, not a boolean. Asking about T/20 also yields
		// 10, and an unknown lugar yields an empty list.
		assertEquals(List.of(10), organs.exists("T", 10));
		assertEquals(List.of(10), organs.exists("T", 20));
		assertEquals(List.of(), organs.exists("T", 99));
		assertEquals(List.of(1), lugars(organs.findCurrentCentres()));
		assertEquals(List.of(10), organs.findTitulacionsByCentre(List.of(1)));
		assertEquals(10, organs.findByTitulacio(10).getId().getLugar());
		assertNull(organs.findByTitulacio(11));
		assertEquals(11, organs.findSupervisableByTitulacio(11).getId().getLugar());
		// The equivalents of titulation 10 must come back as 30 and then 20, so the query's
		// ordering is asserted.
		assertEquals(List.of(30, 20), organs.getEquivalents(10, "T"));
	}

	@Test
	void organLists() {
		workflow();
		assertEquals(List.of(10, 3045), lugars(organs.findAllTitulacions()));
		assertEquals(List.of(10, 3045), lugars(organs.findActiveTitulacions()));
		assertEquals(List.of(1, 2), lugars(organs.findAllCentres()));
		assertEquals(List.of(1), lugars(organs.findAllActiveCentres()));
		assertEquals(List.of(1), lugars(organs.findActiveCentres()));
		assertEquals(List.of(10, 3045), lugars(organs.findActiveTitulacionsByCentre(1)));
		// The type argument splits the centre's titulations: type 3 keeps only 3045 and type 0
		// keeps only 10.
		assertEquals(List.of(3045), lugars(organs.findActiveTitulacionsByTypeCentre(1, 3)));
		assertEquals(List.of(10), lugars(organs.findActiveTitulacionsByTypeCentre(1, 0)));
		assertEquals(List.of(3045), lugars(organs.findActiveTitulacionsByCentreTambit(1, "M")));
		assertEquals(List.of(10, 3045), lugars(organs.findAllTitulacionsByCentres(List.of(1, 2))));
		assertEquals(List.of(10), lugars(organs.findTitulacionsByUsuari("ana")));
		assertEquals(List.of(1), lugars(organs.findCentresByUsuari("cap")));
		assertEquals(List.of(1), lugars(organs.findCentresByUsuari("ana")));
		assertEquals(List.of(), organs.findCentresByUsuari("uni"));
		// Gives cap a second current role on centre 2 and adds a department organ.
		// findCentresByUsuari("cap") must still answer only centre 1.
		sql("INSERT INTO usuaris_rols (usuari, id_rol, tlugar, lugar, vigent, num) VALUES ('cap', 3, 'C', 2, true, 2)",
			"INSERT INTO organs (tlugar, lugar, actiu, nom_cas, nom_val) VALUES ('D', 1, true, 'Departamento', 'Departament')");
		assertEquals(List.of(1), lugars(organs.findCentresByUsuari("cap")));
	}

	@Test
	void organViews() {
		workflow();
		// The projection wraps into an OrganDTO whose plain getters hold the titulation's fields
		// and whose getters ending in 2 hold its parent centre's fields.
		OrganDTO byRuct = new OrganDTO(organs.findByRuctDTO(100));
		assertEquals(List.of(10, "T", 1, "C", "Grado", "Grau", 100, "G", "Centro", "Centre", 1),
				List.of(byRuct.getLugar(), byRuct.getTlugar(), byRuct.getLugar2(), byRuct.getTlugar2(), byRuct.getNomCas(), byRuct.getNomVal(),
						byRuct.getRuct(), byRuct.getTambit(), byRuct.getNomCas2(), byRuct.getNomVal2(), byRuct.getRuct2()));
		// The result is sorted before comparing because this query's order is not asserted.
		assertEquals(List.of(10, 3045), map(organs.findAllTitulacionsWithCentre(), o -> new OrganDTO(o).getLugar()).stream().sorted().toList());

		Organ grau = organs.findByTlugarLugar("T", 10);
		// The codis text is built by setCodis, here on both the titulation and its parent, before
		// the DTO copies it. That gives "10, 20, 30" for the titulation and "1" for the centre as
		// codis2.
		grau.setCodis();
		grau.getOrgan().setCodis();
		assertEquals("10, 20, 30", grau.getCodis());
		OrganDTO dto = new OrganDTO(grau);
		assertEquals(List.of(10, 1, "C", "Centro", 1, "10, 20, 30", "1"),
				List.of(dto.getLugar(), dto.getLugar2(), dto.getTambit2(), dto.getNomCas2(), dto.getRuct2(), dto.getCodis(), dto.getCodis2()));
	}

	@Test
	void activeTasksOfAUser() {
		workflow();
		// Of three task instances, only the two in state A can surface. ana gets the role-2 one
		// (100) and cap the role-3 one (200), while instance 300 with a NULL state appears for
		// nobody.
		sql("INSERT INTO tasquesi (id_tascai, id_instancia, estat, tlugar, lugar, id_rol, id_proces, id_tascap) VALUES "
				+ "(1, 100, 'A', 'T', 10, 2, 5, 1), (2, 200, 'A', 'T', 10, 3, 5, 3), (3, 300, NULL, 'T', 10, 2, 5, 2)");
		List<TascaAsignadaDTO> ana = usuaris.findActiveInstanciaTasques("ana");
		assertEquals(1, ana.size());
		// Ids come back as strings, except the role, which stays an integer.
		assertEquals(List.of("T", "10", "5", "100", "1", "1", 2),
				List.of(ana.get(0).getTLugar(), ana.get(0).getLugar(), ana.get(0).getIdProces(), ana.get(0).getInstancia(),
						ana.get(0).getInstanciaTasca(), ana.get(0).getTascaP(), ana.get(0).getRol()));
		assertEquals(List.of("200"), map(usuaris.findActiveInstanciaTasques("cap"), TascaAsignadaDTO::getInstancia));
		assertEquals(List.of(), usuaris.findActiveInstanciaTasques("bob"));
	}

	@Test
	void instancesOfAUser() {
		activeInstance();
		assertEquals("Ana", usuaris.findByUsername("ana").getNom());
		assertEquals(List.of(I), usuaris.findActiveInstancies("ana"));
		assertEquals(List.of(), usuaris.findActiveInstancies("cap"));
		assertEquals(List.of(I), usuaris.findActiveInstanciesGranted("ana"));
		assertEquals(List.of(), usuaris.findActiveInstanciesGranted("bob"));
		assertEquals(List.of(I), usuaris.findSupervisableProcessos(10, "T"));
		assertEquals(List.of(I), usuaris.findSupervisableProcessosResp(1));
		assertEquals(List.of(I), usuaris.findSupervisableProcessosSupervisor(List.of("P")));
		assertEquals(List.of(1), usuaris.findSupervisableCentres("ana"));
		assertEquals(List.of(1), usuaris.findSupervisableCentres("cap"));
		assertEquals(List.of(), usuaris.findSupervisableCentres("bob"));
		assertEquals(List.of(1), usuaris.findSupervisableCentresSupervisor(List.of("P")));
		assertEquals(List.of("ana"), map(usuaris.findByRolCentre(2, List.of(1)), Usuari::getUsuari));
		assertEquals(List.of("cap"), map(usuaris.findByRolCentre(3, List.of(1)), Usuari::getUsuari));
		assertEquals(List.of("ana"), map(usuaris.getInstanceAsignedUsers(I), Usuari::getUsuari));

		// Marking every task instance active and moving task 52 to role 1 gives cap an active
		// instance. It also widens the assigned users to ana, cap and uni.
		sql("UPDATE tasquesi SET estat = 'A'", "UPDATE tasques SET id_rol = 1 WHERE id_tasca = 52");
		assertEquals(List.of(I), usuaris.findActiveInstancies("cap"));
		assertEquals(List.of("ana", "cap", "uni"), map(usuaris.getInstanceAsignedUsers(I), Usuari::getUsuari).stream().sorted().toList());
	}

	@Test
	void userRoles() {
		workflow();
		// Links process P to role 2 and PC to role 3, which findAssociatedProcs("COORD") reads
		// back as just P.
		sql("INSERT INTO processos_rols (nom_proces, id_rol) VALUES ('P', 2), ('PC', 3)");
		Usuari ana = usuaris.findByUsername("ana"), bob = usuaris.findByUsername("bob");
		// bob's only role row is not current. The active lookups therefore give him an empty list
		// or null, while find still returns that row with num 2.
		assertEquals(List.of(false), map(usuarisRols.findByUsername("bob"), UsuarisRol::getVigent));
		assertEquals(1, usuarisRols.findByUsernameActive(ana).size());
		assertEquals(List.of(), usuarisRols.findByUsernameActive(bob));
		assertEquals("COORD", usuarisRols.findByUsernameActiveRol(ana, "COORD").getRol().getNomRol());
		assertNull(usuarisRols.findByUsernameActiveRol(ana, "DEGA"));
		// Of the names COORD and DEGA, the match is ana's COORD role on titulation 10.
		assertEquals(10, usuarisRols.findByUsernameActiveRoles(ana, new ArrayList<>(List.of("COORD", "DEGA"))).getOrgan().getId().getLugar());
		assertEquals("ana", usuarisRols.findActiveByUsuariTlugarLugar("ana", "T", 10).getUsuari().getUsuari());
		assertNull(usuarisRols.findActiveByUsuariTlugarLugar("bob", "T", 10));
		assertEquals("cap", usuarisRols.findByUsernameActiveAmbit("cap", "C").getUsuari().getUsuari());
		assertNull(usuarisRols.findByUsernameActiveAmbit("ana", "C"));
		assertEquals(List.of("P"), usuarisRols.findAssociatedProcs("COORD"));
		assertEquals(List.of("cap"), map(usuarisRols.findManagerByCentre(1), r -> r.getUsuari().getUsuari()));
		assertEquals(List.of("ana"), map(usuarisRols.findManagerByTitulacio(10), r -> r.getUsuari().getUsuari()));
		assertEquals(List.of("cap"), map(usuarisRols.findManagerByCentres(List.of(1, 2)), r -> r.getUsuari().getUsuari()));
		assertEquals(List.of("ana"), map(usuarisRols.findManagerByTitulacions(List.of(10, 11)), r -> r.getUsuari().getUsuari()));
		assertEquals(2, usuarisRols.find(2, "bob", 10, "T").getNum());
		assertNull(usuarisRols.findActive(2, "bob", 10, "T"));
		assertEquals(1, usuarisRols.findActive(2, "ana", 10, "T").getNum());
		assertEquals(1, usuarisRols.findLast(2, "ana", 10, "T").getNum());
		// For role 2 on T/10, findLastNum gives 2, bob's num rather than ana's 1. With no row for
		// role 3 it gives null.
		assertEquals(2, usuarisRols.findLastNum(2, 10, "T"));
		assertNull(usuarisRols.findLastNum(3, 10, "T"));
		assertEquals(List.of(2, 3), map(rols.findAssignables(), Rol::getIdRol));

		// The start date renders as dd/MM/yyyy, and bob's row renders its start as an empty
		// string.
		UsuarisRolDTO view = new UsuarisRolDTO(usuarisRols.findActive(2, "ana", 10, "T"));
		assertEquals(List.of(10, "Centro", "COORD", "Coordinador", "ana", "Ana", "01/09/2023"),
				List.of(view.getOrgan().getLugar(), view.getOrgan().getNomCas2(), view.getRol().getNomRol(), view.getRol().getDescripcioCas(),
						view.getUsuari().getUsuari(), view.getUsuari().getNom(), view.getInici()));
		assertEquals("", new UsuarisRolDTO(usuarisRols.find(2, "bob", 10, "T")).getInici());
	}
}
