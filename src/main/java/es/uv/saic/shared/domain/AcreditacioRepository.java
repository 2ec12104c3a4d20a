/*
 * Spring Data repository for Acreditacio, keyed by AcreditacioPK, whose queries are native
 * PostgreSQL SQL over acreditacions, in some cases joined to organs. Multi-row queries return
 * lists ordered by the grouping columns, while getByOrgan returns a single entity.
 */
package es.uv.saic.shared.domain;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface AcreditacioRepository extends JpaRepository<Acreditacio, AcreditacioPK> {
	
	/**
	 * Because the LEFT JOIN is followed by WHERE og.actiu, rows with no matching organ get NULL
	 * there and are dropped, so only acreditacions of active organs come back, with the latest
	 * grup_curs first.
	 */
	@Query(value = "SELECT ac.* FROM acreditacions ac "
			+ "\tLEFT JOIN organs og ON ac.tlugar = og.tlugar AND ac.lugar = og.lugar "
			+ " WHERE og.actiu "
			+ "\tORDER BY grup_curs DESC, grup_num ASC; ", nativeQuery = true)
	List<Acreditacio> getAll();
	
	/**
	 * date_part reads the year and month of the current date; for a day in March it returns rows
	 * of the current year with grup_num of 3 or more, in ascending grup_num.
	 */
	@Query(value = "SELECT * FROM acreditacions "
			+ "\t  WHERE grup_curs = date_part('year', CURRENT_DATE) AND grup_num >= date_part('month', CURRENT_DATE)"
			+ "    ORDER BY grup_num", nativeQuery = true)
	List<Acreditacio> getNextsCurrentYear();
	
	@Query(value = "SELECT * FROM acreditacions "
			+ " WHERE grup_curs = ?1 AND grup_num = ?2 "
			+ " ORDER BY grup_num", nativeQuery = true)
	List<Acreditacio> getByCursGrup(Integer cursPlanif, Integer mesPlanif);
	
	/**
	 * The filter og.tambit = ?3 in WHERE likewise removes rows without a matching organ, so the
	 * LEFT JOIN behaves as an inner join.
	 */
	@Query(value = "SELECT ac.* FROM acreditacions ac "
			+ "   LEFT JOIN organs og ON ac.lugar = og.lugar AND ac.tlugar = og.tlugar"
			+ "\t  WHERE ac.grup_curs = ?1 AND ac.grup_num = ?2 AND og.tambit = ?3"
			+ " ORDER BY grup_num", nativeQuery = true)
	List<Acreditacio> getByCursGrupTambit(Integer cursPlanif, Integer mesPlanif, String tambit);
	
	@Query(value = "SELECT * FROM acreditacions "
			+ " WHERE grup_curs = ?1 "
			+ " ORDER BY grup_num", nativeQuery = true)
	List<Acreditacio> getByCurs(Integer cursPlanif);
	
	/**
	 * LIMIT 1 makes this a single result, taking the row with the latest data_acred; when no row
	 * matches, Spring Data returns null.
	 */
	@Query(value = "SELECT * FROM acreditacions "
			+ "   WHERE tlugar = ?1 AND lugar = ?2 "
			+ "\t  ORDER BY data_acred DESC LIMIT 1;", nativeQuery = true)
	Acreditacio getByOrgan(String tlugar, Integer lugar);

	/**
	 * The row-value IN selects acreditacions for every organ whose tlugar2 and lugar2 equal the
	 * arguments, ordered by grup_curs and then grup_num.
	 */
	@Query(value = "SELECT * FROM acreditacions "
			+ "   WHERE (tlugar, lugar) IN("
			+ "SELECT tlugar, lugar FROM organs WHERE tlugar2 = ?1 AND lugar2 = ?2)"
			+ "\t  ORDER BY grup_curs, grup_num", nativeQuery = true)
	List<Acreditacio> getByCentre(String tlugar, Integer lugar);

}
