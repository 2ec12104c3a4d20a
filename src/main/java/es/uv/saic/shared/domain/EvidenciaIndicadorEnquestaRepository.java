/*
 * Spring Data repository for EvidenciaIndicadorEnquesta, keyed by the four-part key. It can read
 * every row, read the rows that match the first three key parts or only the first two, and delete
 * all rows that match the first two.
 */
package es.uv.saic.shared.domain;

import jakarta.transaction.Transactional;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface EvidenciaIndicadorEnquestaRepository extends JpaRepository<EvidenciaIndicadorEnquesta, EvidenciaIndicadorEnquestaPK>{
	
	@Query("SELECT a FROM EvidenciaIndicadorEnquesta a")
	List<EvidenciaIndicadorEnquesta> findAll();
    
    /**
     * Native SQL, so the table and column names must match the database exactly; ?1, ?2 and ?3
     * bind to the method arguments in order.
     */
    @Query(value = "SELECT * FROM evidencia_indicador_enquesta WHERE "
    		+ "proces = ?1 AND evidencia = ?2 AND enquesta = ?3", nativeQuery = true)
    List<EvidenciaIndicadorEnquesta> getIndicadors(String proces, String evidencia, String enquesta);

    @Query(value = "SELECT * FROM evidencia_indicador_enquesta WHERE "
        	+ "proces = ?1 AND evidencia = ?2", nativeQuery = true)
        List<EvidenciaIndicadorEnquesta> getByProcesEvidencia(String proces, String evidencia);

	@Modifying
	@Transactional
	@Query(value = "DELETE FROM evidencia_indicador_enquesta WHERE "
			+ "proces = ?1 AND evidencia = ?2", nativeQuery = true)
	void removeByProcesEvidencia(String proces, String evidencia);

}
