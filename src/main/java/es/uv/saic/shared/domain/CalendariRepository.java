/*
 * Spring Data repository for Calendari entries keyed by their Integer id, adding one native query
 * for events due today.
 */
package es.uv.saic.shared.domain;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface CalendariRepository extends JpaRepository<Calendari, Integer> {
	
	/**
	 * current_date is evaluated by the database, so "today" follows the database server's date,
	 * not the JVM's.
	 */
	@Query(value = "SELECT * FROM calendari WHERE data = current_date AND status = 'P';", nativeQuery = true)
	List<Calendari> getNextEvents();
}
