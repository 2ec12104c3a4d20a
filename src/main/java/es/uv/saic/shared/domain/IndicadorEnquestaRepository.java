/*
 * Declares the Spring Data JPA access to the indicador_enquesta table. Reads return whole
 * IndicadorEnquesta entities or projections into IndicadorEnquestaValorDTO and IndicadorDTO,
 * mostly through native SQL that joins up to three UNION branches, one for each ambit value 'T',
 * 'C' and 'U'. Each branch filters by titulacio and centre, by centre only, or by neither. A
 * titulacio also matches the lugar_eq values that organs_equivalents lists for it. Writes are
 * native DELETE and INSERT statements that flush pending changes before they run and clear the
 * persistence context after, so loaded entities must be read again to see their effect.
 */
package es.uv.saic.shared.domain;

import es.uv.saic.shared.dto.IndicadorDTO;
import es.uv.saic.shared.dto.IndicadorEnquestaValorDTO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface IndicadorEnquestaRepository extends JpaRepository<IndicadorEnquesta, Long> {

  /**
   * Overrides the inherited findAll with an explicit JPQL query that returns every row, with no
   * ORDER BY, so the order is unspecified.
   */
  @Override
  @Query("SELECT i FROM IndicadorEnquesta i")
  List<IndicadorEnquesta> findAll();

  /**
   * Builds one key for each distinct enquesta and indicador pair by joining them with an
   * underscore, so enquesta 'abc' and indicador 'x' give 'abc_x'; keys are sorted ascending as
   * text.
   */
  @Query(value = "SELECT DISTINCT(CONCAT(enquesta, '_', indicador)) FROM indicador_enquesta ORDER BY 1 ASC", 
			nativeQuery = true)
  List<String> findTypes();

  /**
   * Exact match on all four columns; the positional parameters ?1 to ?4 follow the argument order.
   */
  @Query(value = "SELECT * FROM indicador_enquesta WHERE enquesta = ?1 AND curs = ?2 AND ambit = ?3 "
                  + "AND estudi = ?4", 
			nativeQuery = true)
  List<IndicadorEnquesta> findByEnquestaCursAmbitEstudi(String enquesta, Integer curs, String ambit, 
                                                    String estudi);

  /**
   * ?6 is used twice: a row matches when its titulacio equals the argument or is any lugar_eq that
   * organs_equivalents lists for that lugar with tlugar 'T'; this subquery does not filter on
   * tlugar_eq.
   */
  @Query(value = "SELECT * FROM indicador_enquesta WHERE enquesta = ?1 AND curs = ?2 AND ambit = ?3 "
                  + "AND estudi = ?4 AND centre = ?5 AND (titulacio = ?6 OR titulacio IN(SELECT "
                  + "lugar_eq FROM organs_equivalents WHERE tlugar = 'T' AND lugar = ?6))", 
			nativeQuery = true)
  List<IndicadorEnquesta> findByEnquestaCursAmbitEstudiCentreTitulacio(String enquesta, Integer curs, String ambit, 
                                                                String estudi, Integer centre, Integer titulacio);

  /**
   * Same as the four-column lookup plus a centre filter, with no titulacio condition, so rows of
   * every titulacio at that centre come back.
   */
  @Query(value = "SELECT * FROM indicador_enquesta WHERE enquesta = ?1 AND curs = ?2 AND ambit = ?3 "
                  + "AND estudi = ?4 AND centre = ?5", 
			nativeQuery = true)
  List<IndicadorEnquesta> findByEnquestaCursAmbitEstudiCentre(String enquesta, Integer curs, String ambit, String estudi, Integer centre);

  /**
   * Returns only indicators linked to the given evidencia and proces through
   * evidencia_indicador_enquesta, matched case-insensitively on enquesta and indicador. The
   * positional parameters do not follow the declaration order: ?3 is titulacio, ?4 centre and ?5
   * curs. The 'T' branch needs the titulacio (or an equivalent) and the centre, 'C' only the
   * centre, and 'U' neither. UNION merges rows that are identical in all six output columns.
   */
  @Query(value = "SELECT LOWER(ei.enquesta) AS enquesta, LOWER(ei.indicador) AS indicador, ei.valor, "
    + "LOWER(ei.ambit) AS ambit, ei.tipus, ei.cursd "
    + "FROM indicador_enquesta ei JOIN evidencia_indicador_enquesta eie "
    + "ON LOWER(ei.enquesta) = LOWER(eie.enquesta) AND LOWER(ei.indicador) = LOWER(eie.indicador) "
    + "WHERE eie.evidencia = ?1 AND eie.proces = ?2 AND ei.curs = ?5 AND ei.ambit = 'T' AND ei.centre = ?4 "
		+ "AND (ei.titulacio = ?3 OR ei.titulacio IN(SELECT lugar_eq FROM organs_equivalents WHERE tlugar_eq = 'T' "
		+ "AND tlugar = 'T' AND lugar = ?3)) "
    + "UNION "
    + "SELECT LOWER(ei.enquesta) AS enquesta, LOWER(ei.indicador) AS indicador, ei.valor, "
    + "LOWER(ei.ambit) AS ambit, ei.tipus, ei.cursd " 
    + "FROM indicador_enquesta ei JOIN evidencia_indicador_enquesta eie "
    + "ON LOWER(ei.enquesta) = LOWER(eie.enquesta) AND LOWER(ei.indicador) = LOWER(eie.indicador) "
    + "WHERE eie.evidencia = ?1 AND eie.proces = ?2 AND ei.curs = ?5 AND ei.ambit = 'C' AND ei.centre = ?4 "
    + "UNION "
    + "SELECT LOWER(ei.enquesta) AS enquesta, LOWER(ei.indicador) AS indicador, ei.valor, "
    + "LOWER(ei.ambit) AS ambit, ei.tipus, ei.cursd " 
    + "FROM indicador_enquesta ei JOIN evidencia_indicador_enquesta eie "
    + "ON LOWER(ei.enquesta) = LOWER(eie.enquesta) AND LOWER(ei.indicador) = LOWER(eie.indicador) "
    + "WHERE eie.evidencia = ?1 AND eie.proces = ?2 AND ei.curs = ?5 AND ei.ambit = 'U'", 
		nativeQuery = true)
  List<IndicadorEnquestaValorDTO> getAssociatedInds(String evidencia, String proces, Integer titulacio, Integer centre, Integer curs);

	/**
	 * The same three-scope union without the evidencia link. Column 7 is titulacio, set to 0 in
	 * the 'C' and 'U' branches, so ORDER BY 7 DESC puts rows with a positive titulacio first, e.g.
	 * 1234 comes before 0.
	 */
	@Query(value = "SELECT LOWER(ei.enquesta) AS enquesta, LOWER(ei.indicador) AS indicador, ei.valor, "
    + "LOWER(ei.ambit) AS ambit, ei.tipus, ei.cursd, ei.titulacio "
    + "FROM indicador_enquesta ei "
    + "WHERE ei.curs = ?3 AND ei.ambit = 'T' AND ei.centre = ?2 "
		+ "AND (ei.titulacio = ?1 OR ei.titulacio IN(SELECT lugar_eq FROM organs_equivalents WHERE tlugar_eq = 'T' "
		+ "AND tlugar = 'T' AND lugar = ?1)) "
    + "UNION "
    + "SELECT LOWER(ei.enquesta) AS enquesta, LOWER(ei.indicador) AS indicador, ei.valor, "
    + "LOWER(ei.ambit) AS ambit, ei.tipus, ei.cursd, 0 AS titulacio "
    + "FROM indicador_enquesta ei "
    + "WHERE ei.curs = ?3 AND ei.ambit = 'C' AND ei.centre = ?2 "
    + "UNION "
    + "SELECT LOWER(ei.enquesta) AS enquesta, LOWER(ei.indicador) AS indicador, ei.valor, "
    + "LOWER(ei.ambit) AS ambit, ei.tipus, ei.cursd, 0 AS titulacio "
    + "FROM indicador_enquesta ei "
    + "WHERE ei.curs = ?3 AND ei.ambit = 'U' "
		+ "ORDER BY 7 DESC ", 
		nativeQuery = true)
  List<IndicadorEnquestaValorDTO> getAllInds(Integer titulacio, Integer centre, Integer curs);

	/**
	 * Adding num shifts the columns, so column 8 here is titulacio. ambit and estudi are compared
	 * upper-cased, so estudi must be passed upper-case. Rows with estudi 'U' also match in the 'C'
	 * and 'U' branches.
	 */
	@Query(value = "SELECT LOWER(ei.enquesta) AS enquesta, LOWER(ei.indicador) AS indicador, ei.valor, ei.num, "
    + "LOWER(ei.ambit) AS ambit, ei.tipus, ei.cursd, ei.titulacio "
    + "FROM indicador_enquesta ei "
    + "WHERE ei.curs = ?3 AND upper(ei.ambit) = 'T' AND ei.centre = ?2 "
		+ "AND (ei.titulacio = ?1 OR ei.titulacio IN(SELECT lugar_eq FROM organs_equivalents WHERE tlugar_eq = 'T' "
		+ "AND tlugar = 'T' AND lugar = ?1)) "
    + "UNION "
    + "SELECT LOWER(ei.enquesta) AS enquesta, LOWER(ei.indicador) AS indicador, ei.valor, ei.num, "
    + "LOWER(ei.ambit) AS ambit, ei.tipus, ei.cursd, 0 AS titulacio "
    + "FROM indicador_enquesta ei "
    + "WHERE ei.curs = ?3 AND upper(ei.ambit) = 'C' AND ei.centre = ?2 AND upper(ei.estudi) IN(?4, 'U') "
    + "UNION "
    + "SELECT LOWER(ei.enquesta) AS enquesta, LOWER(ei.indicador) AS indicador, ei.valor, ei.num, "
    + "LOWER(ei.ambit) AS ambit, ei.tipus, ei.cursd, 0 AS titulacio "
    + "FROM indicador_enquesta ei "
    + "WHERE ei.curs = ?3 AND upper(ei.ambit) = 'U' AND upper(ei.estudi) IN(?4, 'U') "
		+ "ORDER BY 8 DESC ", 
		nativeQuery = true)
  List<IndicadorEnquestaValorDTO> getAllIndValsByEstudi(Integer titulacio, Integer centre, Integer curs, String estudi);

	/**
	 * Returns whole entities with the same filters as getAllIndValsByEstudi, so estudi must again
	 * be passed upper-case; ORDER BY 7 refers to the seventh column in the table's own column
	 * order.
	 */
	@Query(value = "SELECT ei.* "
    + "FROM indicador_enquesta ei "
    + "WHERE ei.curs = ?3 AND upper(ei.ambit) = 'T' AND ei.centre = ?2 "
		+ "AND (ei.titulacio = ?1 OR ei.titulacio IN(SELECT lugar_eq FROM organs_equivalents WHERE tlugar_eq = 'T' "
		+ "AND tlugar = 'T' AND lugar = ?1)) "
    + "UNION "
    + "SELECT ei.* "
    + "FROM indicador_enquesta ei "
    + "WHERE ei.curs = ?3 AND upper(ei.ambit) = 'C' AND ei.centre = ?2 AND upper(ei.estudi) IN(?4, 'U') "
    + "UNION "
    + "SELECT ei.* "
    + "FROM indicador_enquesta ei "
    + "WHERE ei.curs = ?3 AND upper(ei.ambit) = 'U' AND upper(ei.estudi) IN(?4, 'U') "
		+ "ORDER BY 7 DESC ", 
		nativeQuery = true)
  List<IndicadorEnquesta> getAllIndsByEstudi(Integer titulacio, Integer centre, Integer curs, String estudi);

  /**
   * Filters on the stored ruct and curs only, ignoring ambit, centre and titulacio;
   * getRuctTitulacio can supply the ruct for a lugar.
   */
  @Query(value = "SELECT * FROM indicador_enquesta WHERE ruct = ?1 AND curs = ?2",
        nativeQuery = true)
  List<IndicadorEnquesta> getAllIndsByRuct(Integer ruct, Integer curs);

  /**
   * Chart data: each value is joined to its grafiques row on indicador, enquesta and estudi, and
   * only tipus 'avg' rows with curs strictly greater than ?4 are kept, so passing 2019 returns
   * 2020 onwards. The 'T' branch matches titulacio against the list, which Spring Data expands
   * into the IN clause. The 'C' and 'U' branches also accept rows whose estudi is 'u', and these
   * join every grafiques row with the same indicador and enquesta. Rows are sorted by dimensio,
   * estudi, ambit, ordre, indicador, then curs.
   */
  @Query(value = "SELECT DISTINCT gr.dimensio, gr.estudi, ie.ambit, gr.ordre, ie.indicador, curs, valor "
    + "FROM indicador_enquesta ie "
		+ "INNER JOIN grafiques gr ON ie.indicador = gr.indicador AND ie.enquesta = gr.enquesta "
		+ "AND LOWER(ie.estudi) = LOWER(gr.estudi) "
		+ "WHERE UPPER(ie.ambit) = 'T' AND LOWER(ie.estudi) = LOWER(?3) AND titulacio IN (?1) AND centre = ?2 AND curs > ?4 "
		+ "AND tipus = 'avg' "
		+ "UNION "
		+ "SELECT DISTINCT gr.dimensio, gr.estudi, ie.ambit, gr.ordre, ie.indicador, curs, valor "
    + "FROM indicador_enquesta ie "
		+ "INNER JOIN grafiques gr ON ie.indicador = gr.indicador AND ie.enquesta = gr.enquesta "
		+ "AND (LOWER(ie.estudi) = LOWER(gr.estudi) OR LOWER(ie.estudi) = 'u') "
		+ "WHERE UPPER(ie.ambit) = 'C' AND (LOWER(ie.estudi) = LOWER(?3) OR LOWER(ie.estudi) = 'u') AND centre = ?2 AND curs > ?4 "
		+ "AND tipus = 'avg' "
		+ "UNION "
		+ "SELECT DISTINCT gr.dimensio, gr.estudi, ie.ambit, gr.ordre, ie.indicador, curs, valor "
    + "FROM indicador_enquesta ie "
		+ "INNER JOIN grafiques gr ON ie.indicador = gr.indicador AND ie.enquesta = gr.enquesta "
		+ "AND (LOWER(ie.estudi) = LOWER(gr.estudi) OR LOWER(ie.estudi) = 'u') "
		+ "WHERE UPPER(ie.ambit) = 'U' AND (LOWER(ie.estudi) = LOWER(?3) OR LOWER(ie.estudi) = 'u') AND curs > ?4 "
		+ "AND tipus = 'avg' "
		+ "ORDER BY 1, 2, 3, 4, 5, 6 ", 
		nativeQuery = true)
	List<IndicadorDTO> getGraphData(List<Integer> titulacio, Integer centre, String estudi, Integer curs);

  /**
   * Centre-level overload: the same 'C' and 'U' branches with parameters shifted (?1 centre, ?2
   * estudi, ?3 curs) and no titulacio branch.
   */
  @Query(value = "SELECT DISTINCT gr.dimensio, gr.estudi, ie.ambit, gr.ordre, ie.indicador, curs, valor "
    + "FROM indicador_enquesta ie "
		+ "INNER JOIN grafiques gr ON ie.indicador = gr.indicador AND ie.enquesta = gr.enquesta "
		+ "AND (LOWER(ie.estudi) = LOWER(gr.estudi) OR LOWER(ie.estudi) = 'u') "
		+ "WHERE UPPER(ie.ambit) = 'C' AND (LOWER(ie.estudi) = LOWER(?2) OR LOWER(ie.estudi) = 'u') AND centre = ?1 AND curs > ?3 "
		+ "AND tipus = 'avg' "
		+ "UNION "
		+ "SELECT DISTINCT gr.dimensio, gr.estudi, ie.ambit, gr.ordre, ie.indicador, curs, valor "
    + "FROM indicador_enquesta ie "
		+ "INNER JOIN grafiques gr ON ie.indicador = gr.indicador AND ie.enquesta = gr.enquesta "
		+ "AND (LOWER(ie.estudi) = LOWER(gr.estudi) OR LOWER(ie.estudi) = 'u') "
		+ "WHERE UPPER(ie.ambit) = 'U' AND (LOWER(ie.estudi) = LOWER(?2) OR LOWER(ie.estudi) = 'u') AND curs > ?3 "
		+ "AND tipus = 'avg' "
		+ "ORDER BY 1, 2, 3, 4, 5, 6 ", 
		nativeQuery = true)
	List<IndicadorDTO> getGraphData(Integer centre, String estudi, Integer curs);

  /**
   * Deletes the 'C' scope rows of the four centres written in the SQL and returns the number of
   * rows removed; rows of other ambit values for those centres stay.
   */
  @Transactional
  @Modifying(clearAutomatically = true, flushAutomatically = true)
	@Query(value = "DELETE FROM indicador_enquesta WHERE centre IN(111, 121, 641, 642) AND ambit = 'C';", 
		nativeQuery = true)
  int deleteCentroNoAdscrito();  
	
  /**
   * Deletes every row of one enquesta across all curs values and returns the count removed.
   */
  @Transactional
  @Modifying(clearAutomatically = true, flushAutomatically = true)
	@Query(value = "DELETE FROM indicador_enquesta WHERE enquesta = ?1", 
		nativeQuery = true)
  int deleteByEnquesta(String enquesta);  

  /**
   * Limits the delete to one curs, leaving the other curs values of the same enquesta in place.
   */
  @Transactional
  @Modifying(clearAutomatically = true, flushAutomatically = true)
	@Query(value = "DELETE FROM indicador_enquesta WHERE enquesta = ?1 AND curs = ?2", 
		nativeQuery = true)
  int deleteByEnquestaCurs(String enquesta, Integer curs);  

  /**
   * Rebuilds curs ?2 of an enquesta from curs ?2-1 in three ordered statements, so curs 2023 is
   * refilled from 2022. The target curs first loses its 'C' and 'U' rows, then the previous curs's
   * 'C' and 'U' rows are copied with curs rewritten. 'T' rows are never deleted: a previous 'T'
   * row is copied only when its titulacio has no 'T' row in the target curs, so existing titulacio
   * data is kept. id is not listed, so copies get new ids.
   */
  @Transactional
  @Modifying(clearAutomatically = true, flushAutomatically = true)
	@Query(value = "DELETE FROM indicador_enquesta WHERE enquesta = ?1 AND curs = ?2 AND ambit IN('C', 'U'); "
                  + "INSERT INTO indicador_enquesta (curs, enquesta, indicador, num, titulacio, valor, centre, "
                  + "ambit, tipus, estudi, cursd) "
                  + "(SELECT ?2 AS curs, enquesta, indicador, num, titulacio, valor, centre, ambit, tipus, estudi, cursd "
                  + "FROM indicador_enquesta WHERE enquesta = ?1 AND curs = ?2-1 AND ambit IN('C', 'U')); "
                  + "INSERT INTO indicador_enquesta (curs, enquesta, indicador, num, titulacio, valor, centre, "
                  + "ambit, tipus, estudi, cursd) "
                  + "(SELECT ?2 AS curs, enquesta, indicador, num, titulacio, valor, centre, ambit, tipus, estudi, cursd "
                  + "FROM indicador_enquesta WHERE enquesta = ?1 AND curs = ?2-1 AND ambit IN('T') "
                  + "AND titulacio NOT IN(SELECT DISTINCT(titulacio) FROM indicador_enquesta "
                  + "WHERE enquesta = ?1 AND curs = ?2 AND ambit IN('T')));", 
		nativeQuery = true)
  int fixBiennials(String enquesta, Integer curs);  

  /**
   * Copies every staged row of an enquesta from indicador_enquesta_tmp into the main table. id,
   * num and usuari are not carried over. Rows already in the main table for that enquesta stay,
   * and the staging rows are not removed by this statement.
   */
  @Transactional
  @Modifying(clearAutomatically = true, flushAutomatically = true)
	@Query(value = "INSERT INTO indicador_enquesta (curs, enquesta, indicador, titulacio, centre, ambit, "
								+ "tipus, estudi, cursd, valor, centre_origen, titulacio_origen, curs_enquesta, nenq, ruct, data) "
								+ "SELECT curs, enquesta, indicador, titulacio, centre, ambit, "
								+ "tipus, estudi, cursd, valor, centre_origen, titulacio_origen, curs_enquesta, nenq, ruct, data "
								+ "FROM indicador_enquesta_tmp WHERE enquesta = ?1", 
		nativeQuery = true)
  int consolidateByEnquesta(String enquesta);  

  /**
   * Reads the ruct of a lugar from the organs table; Spring Data returns null when no row matches
   * and throws when several do.
   */
  @Query(value = "SELECT ruct FROM organs WHERE lugar = ?1", 
    nativeQuery = true)
  Integer getRuctTitulacio(Integer lugar);  

}
