/*
 * Spring Data JPA repository for UsuarisRol that mixes JPQL over the mapped entity with native SQL
 * over the usuaris_rols, rols and processos_rols tables. Most queries keep only vigent rows.
 * Methods that return a single UsuarisRol give null when nothing matches.
 */
package es.uv.saic.shared.domain;

import java.util.ArrayList;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface UsuarisRolRepository extends JpaRepository<UsuarisRol, Long> {
	/**
	 * Follows the usuari association to its usuari field, so it matches the username string and
	 * returns both active and inactive rows.
	 */
	@Query("SELECT i FROM UsuarisRol i WHERE i.usuari.usuari = ?1")
	List<UsuarisRol> findByUsername(String usuari);

	@Query("SELECT i FROM UsuarisRol i WHERE i.usuari = ?1 AND i.vigent = TRUE")
	List<UsuarisRol> findByUsernameActive(Usuari usuari);

	/**
	 * Returns null when nothing matches; if several active rows match, Spring Data throws an
	 * exception instead of picking one.
	 */
	@Query("SELECT i FROM UsuarisRol i WHERE i.usuari = ?1 AND i.vigent = TRUE AND i.rol.nomRol = ?2")
	UsuarisRol findByUsernameActiveRol(Usuari usuari, String nomRol);

	@Query("SELECT i FROM UsuarisRol i WHERE i.usuari = ?1 AND i.vigent = TRUE AND i.rol.nomRol IN(?2)")
	UsuarisRol findByUsernameActiveRoles(Usuari usuari, ArrayList<String> nomRols);

	/**
	 * LIMIT 1 without ORDER BY returns any one of the matching active rows.
	 */
	@Query(value = "SELECT * FROM usuaris_rols WHERE usuari = ?1 AND tlugar = ?2 AND lugar = ?3 AND vigent LIMIT 1", nativeQuery = true)
	UsuarisRol findActiveByUsuariTlugarLugar(String usuari, String tlugar, Integer lugar);

	/**
	 * The condition on r.ambit in WHERE drops rows whose id_rol has no match in rols, even though
	 * the join is a LEFT JOIN.
	 */
	@Query(value = "SELECT ur.* FROM usuaris_rols ur LEFT JOIN rols r ON ur.id_rol = r.id_rol WHERE ur.usuari = ?1 AND r.ambit = ?2 AND ur.vigent LIMIT 1", nativeQuery = true)
	UsuarisRol findByUsernameActiveAmbit(String usuari, String ambit);

	@Query(value = "SELECT nom_proces FROM processos_rols WHERE id_rol IN(SELECT id_rol FROM rols WHERE nom_rol = ?1)", nativeQuery = true)
	List<String> findAssociatedProcs(String rol);

	@Query(value = "SELECT * FROM usuaris_rols WHERE tlugar = 'C' AND lugar = ?1 AND vigent ORDER BY id_rol ASC", nativeQuery = true)
	List<UsuarisRol> findManagerByCentre(Integer centre);

	@Query(value = "SELECT * FROM usuaris_rols WHERE tlugar = 'T' AND lugar = ?1 AND vigent ORDER BY lugar", nativeQuery = true)
	List<UsuarisRol> findManagerByTitulacio(Integer titulacio);

	@Query(value = "SELECT * FROM usuaris_rols WHERE tlugar = 'C' AND lugar IN(?1) AND vigent ORDER BY id_rol ASC", nativeQuery = true)
	List<UsuarisRol> findManagerByCentres(List<Integer> centres);

	@Query(value = "SELECT * FROM usuaris_rols WHERE tlugar = 'T' AND lugar IN(?1) AND vigent ORDER BY lugar", nativeQuery = true)
	List<UsuarisRol> findManagerByTitulacions(List<Integer> titulacions);

	/**
	 * Unlike findActive, this ignores vigent and has no LIMIT, so more than one matching row makes
	 * the call fail.
	 */
	@Query(value = "SELECT * FROM usuaris_rols WHERE id_rol = ?1 AND usuari = ?2 AND lugar = ?3 AND tlugar = ?4", nativeQuery = true)
	UsuarisRol find(Integer idRole, String username, Integer lugar, String tlugar);
	
	@Query(value = "SELECT * FROM usuaris_rols WHERE id_rol = ?1 AND usuari = ?2 AND lugar = ?3 AND tlugar = ?4 AND vigent", nativeQuery = true)
	UsuarisRol findActive(Integer idRole, String username, Integer lugar, String tlugar);

	@Query(value = "SELECT * FROM usuaris_rols WHERE id_rol = ?1 AND usuari = ?2 AND lugar = ?3 AND tlugar = ?4 ORDER BY num DESC LIMIT 1", nativeQuery = true)
	UsuarisRol findLast(Integer idRole, String username, Integer lugar, String tlugar);

	/**
	 * Ignores usuari and returns the highest num among all users holding this role at this lugar
	 * and tlugar; for example, rows with num 1, 2 and 5 give 5, and with no rows it returns null.
	 */
	@Query(value = "SELECT num FROM usuaris_rols WHERE id_rol = ?1 AND lugar = ?2 AND tlugar = ?3 ORDER BY num DESC LIMIT 1", nativeQuery = true)
	Integer findLastNum(Integer idRole, Integer lugar, String tlugar);

}
