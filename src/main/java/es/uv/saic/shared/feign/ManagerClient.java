package es.uv.saic.shared.feign;

import java.util.HashMap;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "saic-core-service", contextId = "manager-controller")
public interface ManagerClient {

    /**
     * The filter is the raw request body.
     */
    @PostMapping(value = "/manager/form")
    HashMap<String, Object> managersForm(@RequestBody String filter);

    /**
     * center goes out as repeated "center" parameters, while titulation uses "titulation[]" and is
     * left out when null.
     */
    @PostMapping(value = "/manager/search")
    HashMap<String, Object> managersSearch(@RequestParam("center") List<Integer> center, @RequestParam(name = "titulation[]", required = false) List<Integer> titulation);

    @PostMapping(value = "/manager/list")
    HashMap<String, Object> managers(@RequestParam(name = "ambit", required = false) String ambit);

}
