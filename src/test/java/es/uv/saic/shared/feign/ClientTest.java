package es.uv.saic.shared.feign;

import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.any;
import static com.github.tomakehurst.wiremock.client.WireMock.anyRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.anyUrl;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.tomakehurst.wiremock.WireMockServer;
import com.github.tomakehurst.wiremock.verification.LoggedRequest;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The clients run against a local WireMock server that stands in for saic-core-service,
 * saic-data-service and saic-docs-service: the test settings resolve the three names to it
 * through Spring Cloud simple discovery. Each test gives the stand-in its answer, makes one call
 * and checks the request that reached it.
 */
@SpringBootTest
abstract class ClientTest {

	static final WireMockServer stub = new WireMockServer(options().dynamicPort());

	static {
		stub.start();
	}

	@DynamicPropertySource
	static void services(DynamicPropertyRegistry registry) {
		registry.add("saic.stub.port", stub::port);
	}

	@BeforeEach
	void reset() {
		stub.resetAll();
	}

	/** The stand-in answers every request with this JSON. */
	static void answer(String json) {
		stub.stubFor(any(anyUrl()).willReturn(aResponse().withHeader("Content-Type", "application/json").withBody(json)));
	}

	/** The stand-in answers every request with this plain text. */
	static void answerText(String text) {
		stub.stubFor(any(anyUrl()).willReturn(aResponse().withHeader("Content-Type", "text/plain").withBody(text)));
	}

	/** The stand-in answers every request with these bytes. */
	static void answerBytes(byte[] bytes) {
		stub.stubFor(any(anyUrl()).willReturn(aResponse().withHeader("Content-Type", "application/octet-stream").withBody(bytes)));
	}

	/** The one request that reached the stand-in since the last answer. */
	static LoggedRequest request() {
		List<LoggedRequest> requests = stub.findAll(anyRequestedFor(anyUrl()));
		assertEquals(1, requests.size());
		stub.resetRequests();
		return requests.get(0);
	}

	/** Checks method and URL (query decoded) of the request, and returns it. */
	static LoggedRequest sent(String method, String url) {
		LoggedRequest request = request();
		assertEquals(method + " " + url, request.getMethod() + " " + URLDecoder.decode(request.getUrl(), StandardCharsets.UTF_8));
		return request;
	}

	/** Checks method and URL of the request, and that its body is JSON holding each fragment. */
	static LoggedRequest sentJson(String method, String url, String... fragments) {
		LoggedRequest request = sent(method, url);
		assertEquals("application/json", request.getHeader("Content-Type"));
		for (String fragment : fragments) {
			assertTrue(request.getBodyAsString().contains(fragment), request.getBodyAsString() + " lacks " + fragment);
		}
		return request;
	}

	/** Checks method and URL of the request, and that its body is this raw text. */
	static LoggedRequest sentText(String method, String url, String body) {
		LoggedRequest request = sent(method, url);
		assertEquals(body, request.getBodyAsString());
		return request;
	}

	/** Checks that a multipart request carries a part with this name, file name and content. */
	static void part(LoggedRequest request, String name, String fileName, String content) {
		assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
		assertTrue(request.getParts().stream().anyMatch(p -> p.getName().equals(name)
				&& (fileName == null || p.getHeader("Content-Disposition").firstValue().contains("filename=\"" + fileName + "\""))
				&& p.getBody().asString().equals(content)), name + " " + fileName + " " + content);
	}
}
