package es.uv.saic.shared.domain;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * Informe repository.
 *
 */
@Repository
public interface InformeRepository extends JpaRepository<Informe, Integer> {

    /**
     * Retrieves all informes matching the specified metadata.
     *
     * @param grupWeb The value of <code>grup_web</code> metadata to match
     * @return A list of informes matching specified metadata sorted by <code>ordre</code> metadata.
     */
    @Query(value = "SELECT * FROM informes WHERE grup_web = ?1 ORDER BY ordre ASC", nativeQuery = true)
    List<Informe> findByGrupWeb(String grupWeb);

    /**
     * Retrieves all informes matching the specified metadata.
     *
     * @param grupWeb The value of <code>grup_web</code> metadata to match
     * @param tambit The value of <code>tambit</code> metadata to match besides 'A'.
     * @return A list of informes matching specified metadata sorted by <code>ordre</code> metadata.
     */
    @Query(value = "SELECT * FROM informes WHERE grup_web = ?1 AND tambit IN('A', ?2) ORDER BY ordre ASC", nativeQuery = true)
    List<Informe> findByGrupWebTambit(String grupWeb, String tambit);
    
    /**
     * Retrieves all non-combined reports.
     *
     * @return A list of all non-combined reports.
     */
    @Query(value = "SELECT * FROM informes WHERE NOT combinat ORDER BY ordre ASC", nativeQuery = true)
    public List<Informe> getNonCombined();
}
