/*
 * Spring Data repository for Categoria with native queries that select children of a parent,
 * categories of a tipus, or top-level categories (pare IS NULL), each in ascending ordre. Every
 * lookup comes in two forms: one matching tambit exactly, and an "AndU" one that also accepts the
 * tambit values 'U' and 'C'.
 */
package es.uv.saic.shared.domain;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface CategoriaRepository extends JpaRepository<Categoria, Integer> {

	/**
	 * Passing 'U' or 'C' as tambit gives the same rows as passing any value absent from the table.
	 */
	@Query(value = "SELECT * FROM categories WHERE pare = ?1 AND tambit IN('U', 'C', ?2) ORDER BY ordre ASC;", nativeQuery = true)
	List<Categoria> findByPareTambitAndU(Integer pare, String tambit);
	
	@Query(value = "SELECT * FROM categories WHERE pare = ?1 AND (tambit = ?2) ORDER BY ordre ASC;", nativeQuery = true)
	List<Categoria> findByPareTambit(Integer pare, String tambit);
	
	@Query(value = "SELECT * FROM categories WHERE tipus = ?1 AND tambit IN('U', 'C', ?2) ORDER BY ordre ASC;", nativeQuery = true)
	List<Categoria> findByTipusTambitAndU(String tipus, String tambit);
	
	@Query(value = "SELECT * FROM categories WHERE tipus = ?1 AND (tambit = ?2) ORDER BY ordre ASC;", nativeQuery = true)
	List<Categoria> findByTipusTambit(String tipus, String tambit);
	
	/**
	 * pare = NULL would match nothing in SQL, so the first level needs IS NULL in separate
	 * queries.
	 */
	@Query(value = "SELECT * FROM categories WHERE pare IS NULL AND (tambit = ?1) ORDER BY ordre ASC;", nativeQuery = true)
	List<Categoria> findFirstLevel(String tambit);
	
	@Query(value = "SELECT * FROM categories WHERE pare IS NULL AND tambit IN('U', 'C', ?1) ORDER BY ordre ASC;", nativeQuery = true)
	List<Categoria> findFirstLevelAndU(String tambit);
}
