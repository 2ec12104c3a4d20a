package es.uv.saic.shared.domain;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * Repository tests run against PostgreSQL with the shipped schema; each test writes its own rows
 * with plain SQL and its transaction is rolled back at the end.
 */
@SpringBootTest
@Transactional
abstract class RepositoryTest {

	@Autowired
	protected JdbcTemplate jdbc;

	protected static <T, R> List<R> map(List<T> list, Function<T, R> f) {
		return list.stream().map(f).collect(Collectors.toList());
	}

	protected void sql(String... statements) {
		for (String statement : statements) {
			jdbc.update(statement);
		}
	}
}
