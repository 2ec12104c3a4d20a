package es.uv.saic.shared.feign;

import es.uv.saic.shared.dto.EmailDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Shares saic-core-service; the contextId keeps this Feign configuration apart from other clients
 * of that service.
 */
@FeignClient(name = "saic-core-service", contextId = "email-controller")
public interface EmailClient {

    @PostMapping("/email/send")
    public void sendEmail(@RequestBody EmailDTO dto);

    @PostMapping("/email/add")
    public void addEmail(@RequestBody EmailDTO dto);

}
