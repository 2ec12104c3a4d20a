package es.uv.saic.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

/**
 * The context loads against PostgreSQL with the shipped schema (validated against every entity),
 * and every repository and client of the library can be taken from it.
 */
@SpringBootTest
class ContextTest {

	@Autowired
	ApplicationContext context;

	@Test
	void everyRepositoryAndClientIsABean() throws Exception {
		int found = 0;
		for (String pkg : new String[] {"domain", "feign"}) {
			File dir = new File("src/main/java/es/uv/saic/shared/" + pkg);
			for (String name : dir.list()) {
				if (name.endsWith("Repository.java") || name.endsWith("Client.java")) {
					Class<?> type = Class.forName("es.uv.saic.shared." + pkg + "." + name.replace(".java", ""));
					context.getBean(type);
					found++;
				}
			}
		}
		assertEquals(25 + 17, found);
	}
}
