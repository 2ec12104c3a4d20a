package es.uv.saic.shared.feign;

import es.uv.saic.shared.domain.Acreditacio;
import es.uv.saic.shared.domain.AcreditacioTransfer;
import es.uv.saic.shared.dto.ProcedureRequestDTO;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Several clients target saic-core-service; each needs its own contextId, or Spring cannot
 * register separate Feign configurations under the same name.
 */
@FeignClient(name = "saic-core-service", contextId = "admin-controller")
public interface AdminClient {

    /**
     * The JSON object comes back as untyped maps, lists, numbers and strings, so callers must cast
     * each value.
     */
    @PostMapping("/admin/instance")
    public HashMap<String, Object> instantiate(@RequestParam("procedure") Integer procedure, @RequestParam("center") Integer center,
                                               @RequestParam("titulation") Integer titulation);

    /**
     * Unnamed request parameters take the Java parameter name, so renaming "instance" or "task"
     * changes the query name sent.
     */
    @DeleteMapping("/admin/instance")
    public void deleteInstance(@RequestParam BigInteger instance);

    @PostMapping("/admin/instance/clear")
    public String clearInstance(@RequestParam BigInteger instance);

    @PostMapping("/admin/instance/close")
    public String closeInstance(@RequestParam BigInteger instance);

    @DeleteMapping("/admin/instance/task")
    public String removeTask(@RequestParam BigInteger task);

    @PostMapping("/admin/instance/task/clear")
    public String clearTask(@RequestParam BigInteger task);

    @PostMapping("/admin/instance/task/reload")
    public String reloadTask(@RequestParam BigInteger task);

    @PostMapping("/admin/instance/task/reactivate")
    public String activateTask(@RequestParam BigInteger task);

    @PostMapping("/admin/instance/task/edit")
    public String editTask(@RequestParam BigInteger task);

    /**
     * The list is sent as repeated "centres[]" parameters, with the brackets as part of the name.
     */
    @PostMapping("/admin/mailing")
    public void sendMails(@RequestParam Integer procedure,@RequestParam("centres[]")  List<Integer> centres, @RequestParam String subject, @RequestParam String body);

    /**
     * Create and edit share this path. Only PUT versus POST tells them apart, so these annotations
     * must not be swapped.
     */
    @PutMapping("/admin/procedure")
    public void newProcedure(@RequestBody ProcedureRequestDTO procedure);

    @PostMapping("/admin/procedure")
    public void editProcedure(@RequestBody ProcedureRequestDTO procedure);

    @DeleteMapping("/admin/procedure")
    public void removeProcedure(@RequestParam("idProces") Integer procedureId);

    /**
     * Removal identifies the assignment by "lugar" and "tlugar", while creation below uses
     * "centre" and "titulacio".
     */
    @DeleteMapping("/admin/userrole")
    public boolean removeUserrole(@RequestParam("idRol") Integer roleId, @RequestParam("usuari") String user,
                                  @RequestParam("lugar") Integer place, @RequestParam("tlugar") String placeType);

    /**
     * A null user or titulation is left out of the request. Every entry of params is also sent as
     * a query parameter, and only one map parameter is allowed per method.
     */
    @PutMapping("/admin/userrole")
    public boolean newUserrole(@RequestParam("idRol") Integer roleId, @RequestParam(name = "usuari", required = false) String user,
                               @RequestParam("centre") Integer centre, @RequestParam(name = "titulacio", required = false) Integer titulation,
                               @RequestParam Map<String, String> params);

    @GetMapping("/admin/templates")
    public List<String> getTemplates2();

    @PostMapping("/admin/templates/inds/update")
    public void updateTemplateInds(@RequestParam(name = "indicador[]", required = true) List<String> inds,
                                   @RequestParam(name = "enquesta[]", required = true) List<String> surveys,
                                   @RequestParam(name = "media[]", required = true) List<String> media,
                                   @RequestParam(name = "evidencia", required = true) String evidence,
                                   @RequestParam(name = "proces", required = true) String proces);

    @GetMapping("/admin/acredita/{curs}/{grup}/{tambit}")
    public List<AcreditacioTransfer> acreditacionsByCurs(@PathVariable Integer curs, @PathVariable Integer grup,
                                                         @PathVariable String tambit);

    @PostMapping("/admin/acredita")
    public Acreditacio UpdateAcreditacio(@RequestParam String id, @RequestParam Integer curs, @RequestParam Integer grup,
                                         @RequestParam Integer semestreGrup, @RequestParam Integer semestreCurs,
                                         @RequestParam String centre, @RequestParam String tambit, @RequestParam String doc,
                                         @RequestParam String comentaris, @RequestParam Boolean a, @RequestParam Boolean b);

}
