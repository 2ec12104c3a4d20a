/*
 * Fetches the list of PendingEmail records from the core service's admin path in a single GET with
 * no parameters.
 */
package es.uv.saic.shared.feign;

import es.uv.saic.shared.domain.PendingEmail;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

@FeignClient(name = "saic-core-service", contextId="stats-controller")
public interface StatsClient {
    @GetMapping("/admin/get/pendingEmails")
    public List<PendingEmail> getPendingEmails();
}
