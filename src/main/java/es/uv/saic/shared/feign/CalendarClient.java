package es.uv.saic.shared.feign;

import es.uv.saic.shared.domain.Calendari;

import java.util.List;
import java.util.Optional;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Shares saic-core-service with other clients; the contextId keeps this client's Feign
 * configuration separate.
 */
@FeignClient(name = "saic-core-service", contextId = "calendar-controller")
public interface CalendarClient {

    @ResponseBody
    @PostMapping(value = "/calendar")
    public Calendari calendarAddEvent(@RequestParam("idProces") Integer proces,
                                      @RequestParam("titulacions") List<String> titulacions,
                                      @RequestParam("centres") List<String> centres, @RequestParam("data") String timestamp,
                                      @RequestParam("instancia") Optional<Integer> idInstanciaP);

    /**
     * This overload has the same name as the method above, but it sends the event to
     * /calendar/{id} and has no instance parameter.
     */
    @ResponseBody
    @PostMapping(value = {"/calendar/{id}"})
    public Calendari calendarAddEvent(@PathVariable("id") Integer id, @RequestParam("idProces") Integer proces,
                                      @RequestParam("titulacions") List<String> titulacions,
                                      @RequestParam("centres") List<String> centres, @RequestParam("data") String timestamp);

    @ResponseBody
    @GetMapping(value = {"/calendar"})
    public List<Calendari> calendarGetEvents();

    @ResponseBody
    @DeleteMapping(value = "/calendar")
    public Integer calendarDeleteEvent(@RequestParam("id") Integer id);

    /**
     * Unlike calendarAddEvent, centres and titulacions go out as integers, and each list becomes a
     * repeated query parameter. tambit takes its query name from the Java parameter.
     */
    @ResponseBody
    @PostMapping(value = "/calendar/instantiate")
    public List<String> instantiate(@RequestParam("id") Integer id, @RequestParam("idProces") Integer idProces,
                                    @RequestParam("centres") List<Integer> center, @RequestParam("titulacions") List<Integer> titulation,
                                    @RequestParam String tambit);
}
