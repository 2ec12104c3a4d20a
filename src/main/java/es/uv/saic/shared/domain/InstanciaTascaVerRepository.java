/*
 * Native queries over tasquesi_ver, whose rows record text changes to a task row and are keyed by
 * id_tascai and data_mod together.
 */
package es.uv.saic.shared.domain;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Repositori de InstanciaTascaVer.
 * 
 */
@Repository
public interface InstanciaTascaVerRepository extends JpaRepository<InstanciaTascaVer, InstanciaTascaVerPK>{
	
	/**
	 * Takes the two key parts as separate arguments instead of an InstanciaTascaVerPK. The Date
	 * must equal data_mod exactly, or null is returned.
	 */
	@Query(value = "SELECT * FROM tasquesi_ver WHERE id_tascai = ?1 AND data_mod = ?2", nativeQuery = true)
	public InstanciaTascaVer findById(BigInteger idInstanciaTasca, Date dataMod);

	/**
	 * Lists every change of one task row, newest first.
	 */
	@Query(value = "SELECT * FROM tasquesi_ver WHERE id_tascai = ?1 ORDER BY data_mod DESC", nativeQuery = true)
	public List<InstanciaTascaVer> findByIdInstanciaTasca(BigInteger idInstanciaTasca);
	
	/**
	 * Finds the instance's rows through tasquesi, so it must run before those tasquesi rows are
	 * deleted.
	 */
	@Transactional
	@Modifying(flushAutomatically = true, clearAutomatically = true)
	@Query(value = "DELETE FROM tasquesi_ver WHERE id_tascai IN(SELECT id_tascai FROM tasquesi WHERE id_instancia = ?1)", nativeQuery = true)
	public void deleteByIdInstancia(BigInteger idInstancia);
	
}
