/*
 * Repository for Grafica with two native queries that filter grafiques by an ambit LIKE pattern,
 * one of them also by estudi.
 */
package es.uv.saic.shared.domain;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface GraficaRepository extends JpaRepository<Grafica, GraficaPK> {
	
	/**
	 * The argument is used as a LIKE pattern as given, so the caller must add any % wildcards.
	 */
	@Query(value = "SELECT * FROM grafiques WHERE ambit LIKE ?1", nativeQuery = true)
	List<Grafica> findLikeAmbit(String ambit);

	/**
	 * estudi matches regardless of case, because UPPER is applied to both the column and the
	 * argument.
	 */
	@Query(value = "SELECT * FROM grafiques WHERE ambit LIKE ?1 AND UPPER(estudi) = UPPER(?2)", nativeQuery = true)
	List<Grafica> findLikeAmbitAndEstudi(String ambit, String estudi);
}
