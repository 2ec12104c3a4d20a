package es.uv.saic.shared.domain;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Spring Data JPA repository of entity Tipus
 */
@Repository
public interface TipusRepository extends JpaRepository<Tipus, Integer> {
}
