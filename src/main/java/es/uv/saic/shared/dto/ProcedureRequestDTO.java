/*
 * Request body pairing one process with its task list; the list is stored and returned as the same
 * reference, so changes made through getTasques change this object.
 */
package es.uv.saic.shared.dto;

import java.util.List;

public class ProcedureRequestDTO {
    private ProcesDTO proces;
    private List<TascaDTO> tasques;

    public ProcedureRequestDTO() {
    }
    
    public ProcedureRequestDTO(ProcesDTO proces, List<TascaDTO> tasques) {
        this.proces = proces;
        this.tasques = tasques;
    }
    
    public ProcesDTO getProces() {
        return proces;
    }

    public void setProces(ProcesDTO proces) {
        this.proces = proces;
    }

    public List<TascaDTO> getTasques() {
        return tasques;
    }

    public void setTasques(List<TascaDTO> tasques) {
        this.tasques = tasques;
    }
    
}
