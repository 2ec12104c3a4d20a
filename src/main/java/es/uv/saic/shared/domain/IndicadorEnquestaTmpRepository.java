package es.uv.saic.shared.domain;

import es.uv.saic.shared.dto.IndicadorEnquestaTmpDup;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Indicadors Enquesta PROVISIONAL repository.
 *
 */
@Repository
public interface IndicadorEnquestaTmpRepository extends JpaRepository<IndicadorEnquestaTmp, Long> {

    /**
     * Retrieves all pending "Indicador Enquesta"s.
     * 
     * @return A list of all pending "Indicador Enquesta"s.
     */
    @Override
    @Query("SELECT i FROM IndicadorEnquestaTmp i")
    List<IndicadorEnquestaTmp> findAll();

    /**
     * Retrieves pending "Indicador Enquesta"s matching the specified metadata.
     * 
     * @param enquesta The value to match to <code>enquesta</code> metadata
     * @param curs The value to match to <code>curs</code> metadata
     * @param ambit The value to match to <code>ambit</code> metadata
     * @param estudi The value to match to <code>estudi</code> metadata
     * 
     * @return A list of pending "Indicador Enquesta"s matching specified metadata.
     */
    @Query(
        value =
            "SELECT * " + 
            "FROM indicador_enquesta_tmp " +
            "WHERE enquesta = ?1 " +
            "AND curs = ?2 " +
            "AND ambit = ?3 " +
            "AND estudi = ?4",
        nativeQuery = true)
    List<IndicadorEnquestaTmp> findByEnquestaCursAmbitEstudi(String enquesta, Integer curs, String ambit, String estudi);

    /**
     * Deletes pending "Indicador Enquesta"s matching the specified metadata.
     * 
     * @param enquesta The value to match to <code>enquesta</code> metadata (cannot be {@code null})
     * 
     * @return The number of "Indicador Enquesta"s successfully deleted.
     */
    @Transactional
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Query(
        value = 
            "DELETE " + 
            "FROM indicador_enquesta_tmp " + 
            "WHERE enquesta = ?1",
        nativeQuery = true)
    public int deleteByEnquesta(String enquesta);

    /**
     * Deletes pending "Indicador Enquesta"s matching the specified metadata.
     * 
     * @param enquesta The value to match to <code>enquesta</code> metadata (cannot be {@code null})
     * @param curs The value to match to <code>curs</code> metadata (cannot be {@code null})
     * @param ambit The value to match to <code>ambit</code> metadata
     * @param estudi The value to match to <code>estudi</code> metadata
     * 
     * @return The number of "Indicador Enquesta"s successfully deleted.
     */
    @Transactional
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Query(
        value = 
            "DELETE " + 
            "FROM indicador_enquesta_tmp " + 
            "WHERE enquesta = ?1 " + 
            "AND curs = ?2 " + 
            "AND ambit = ?3 " + 
            "AND estudi = ?4",
        nativeQuery = true)
    public int deleteByEnquestaCursAmbitEstudi(String enquesta, Integer curs, String ambit, String estudi);

    /**
     * Retrieves pending duplicated "Indicador Enquesta"s matching the specified metadata.
     * 
     * @param enquesta The value to match to <code>enquesta</code> metadata (cannot be {@code null})
     * 
     * @return A list of pending duplicated "Indicador Enquesta"s matching specified metadata.
     */
    @Query(
        value = 
            "SELECT curs, enquesta, indicador, titulacio, centre, ambit, tipus, estudi, cursd " +
            "FROM indicador_enquesta_tmp " +
            "WHERE enquesta = ?1 " +
            "GROUP BY curs, enquesta, indicador, titulacio, centre, ambit, tipus, estudi, cursd " +
            "HAVING COUNT(*) > 1",
        nativeQuery = true)
    public List<IndicadorEnquestaTmpDup> checkDupicates(String enquesta);

    /**
     * Retrieves pending "Indicador Enquesta"s count matching the specified metadata.
     * 
     * @param enquesta The value to match to <code>enquesta</code> metadata (cannot be {@code null})
     * 
     * @return Pending "Indicador Enquesta"s count matching specified metadata.
     */
    @Query(
        value = 
            "SELECT COUNT(*) " +
            "FROM indicador_enquesta_tmp " +
            "WHERE enquesta = ?1",
        nativeQuery = true
    )
    public Integer countByEnquesta(String enquesta);

    /**
     * Retrieves pending "Indicador Enquesta"s that would be lost after update.
     * 
     * @param enquesta The value to match to <code>enquesta</code> metadata (cannot be {@code null})
     * 
     * @return A list of pending "Indicador Enquesta"s that would be lost after update.
     */
    @Query(
        value = 
            "SELECT curs, enquesta, indicador, titulacio, centre, ambit, tipus, estudi, cursd " +
            "FROM indicador_enquesta_tmp " +
            "WHERE enquesta = ?1 " +
            "INTERSECT " + 
            "SELECT curs, enquesta, indicador, titulacio, centre, ambit, tipus, estudi, cursd " +
            "FROM indicador_enquesta " +
            "WHERE enquesta = ?1",
        nativeQuery = true)
    public List<IndicadorEnquestaTmpDup> checkIntegrity(String enquesta);

    /**
     * Deletes existing "Indicador Enquesta"s that would be lost after update.
     * 
     * @param enquesta The value to match to <code>enquesta</code> metadata (cannot be {@code null})
     * 
     * @return The number of "Indicador Enquesta"s successfully deleted
     */
    @Query(
        nativeQuery = true, 
        value = 
            "WITH deleted AS (" + 
                "\n\t" + "DELETE FROM indicador_enquesta" +
                "\n\t" + "WHERE (curs, enquesta, indicador, COALESCE(titulacio, -1), COALESCE(centre, -1), ambit, tipus, estudi, COALESCE(cursd, '')) IN(" + 
                    "\n\t\t" + "SELECT curs, enquesta, indicador, COALESCE(titulacio, -1) AS titulacio, COALESCE(centre, -1) AS centre, ambit," +
                    "\n\t\t\t   " + "tipus, estudi, COALESCE(cursd, '') AS cursd" +
                    "\n\t\t" + "FROM indicador_enquesta_tmp WHERE enquesta = ?1" +
                    "\n\t\t" + "INTERSECT" +
                    "\n\t\t" + "SELECT curs, enquesta, indicador, COALESCE(titulacio, -1) AS titulacio, COALESCE(centre, -1) AS centre, ambit," +
                    "\n\t\t\t   " + "tipus, estudi, COALESCE(cursd, '') AS cursd" +
                    "\n\t\t" + "FROM indicador_enquesta WHERE enquesta = ?1)" +
                "\n\t" + "RETURNING *)" + 
            "\n" + "SELECT COUNT(*) FROM deleted;")
    public Integer deleteFromCurrent(String enquesta);

    /**
     * Deletes pending "Indicador Enquesta"s that would be lost after update.
     * 
     * @param enquesta The value to match to <code>enquesta</code> metadata (cannot be {@code null})
     * 
     * @return The number of "Indicador Enquesta"s successfully deleted
     */
    @Query(
        nativeQuery = true, 
        value = 
            "WITH deleted AS (" + 
                "\n\t" + "DELETE FROM indicador_enquesta_tmp" +
                "\n\t" + "WHERE (curs, enquesta, indicador, COALESCE(titulacio, -1), COALESCE(centre, -1), ambit, tipus, estudi, COALESCE(cursd, '')) IN(" + 
                    "\n\t\t" + "SELECT curs, enquesta, indicador, COALESCE(titulacio, -1) AS titulacio, COALESCE(centre, -1) AS centre, ambit," +
                    "\n\t\t\t   " + "tipus, estudi, COALESCE(cursd, '') AS cursd" +
                    "\n\t\t" + "FROM indicador_enquesta_tmp WHERE enquesta = ?1" +
                    "\n\t\t" + "INTERSECT" +
                    "\n\t\t" + "SELECT curs, enquesta, indicador, COALESCE(titulacio, -1) AS titulacio, COALESCE(centre, -1) AS centre, ambit," +
                    "\n\t\t\t   " + "tipus, estudi, COALESCE(cursd, '') AS cursd" +
                    "\n\t\t" + "FROM indicador_enquesta WHERE enquesta = ?1)" +
                "\n\t" + "RETURNING *)" + 
            "\n" + "SELECT COUNT(*) FROM deleted;")
    public Integer deleteFromPending(String enquesta);

    /**
     * Elimina indicador_enquesta_tmp duplicats, conservant el de major id.
     * 
     * @param enquesta The value to match to <code>enquesta</code> metadata (cannot be {@code null})
     * 
     * @return The number of duplicated "Indicador Enquesta"s successfully deleted
     */
    @Query(
        nativeQuery = true, 
        value = 
            "WITH deleted AS (" + 
                "\n\t" + "DELETE FROM " + 
                "\n\t" + "indicador_enquesta_tmp AS a " +
                "\n\t" + "USING indicador_enquesta_tmp AS b " + 
                "\n\t" + "WHERE " + 
                    "\n\t\t" + "a.enquesta = ?1 AND b.enquesta = ?1 AND a.id < b.id " +
                    "\n\t\t" + "AND COALESCE(a.curs, -1) = COALESCE(b.curs, -1) AND COALESCE(a.enquesta, '') = COALESCE(b.enquesta, '') " +
                    "\n\t\t" + "AND COALESCE(a.indicador, '') = COALESCE(b.indicador, '') AND COALESCE(a.titulacio, -1) = COALESCE(b.titulacio, -1) " +
                    "\n\t\t" + "AND COALESCE(a.centre, -1) = COALESCE(b.centre, -1) AND COALESCE(a.ambit, '') = COALESCE(b.ambit, '') " +
                    "\n\t\t" + "AND COALESCE(a.tipus, '') = COALESCE(b.tipus, '') AND COALESCE(a.estudi, '') = COALESCE(b.estudi, '') " +
                    "\n\t\t" + "AND COALESCE(a.cursd, '') = COALESCE(b.cursd, '')" +
                "\n\t" + "RETURNING *)" + 
            "\n" + "SELECT COUNT(*) FROM deleted;")
    public Integer deleteDuplicates(String enquesta);

}
