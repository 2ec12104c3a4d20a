/*
 * Read-only view of one chart row: an id, a name, two titles, start and end as text, a progress
 * value and a style class.
 */
package es.uv.saic.shared.dto;

import java.math.BigInteger;

public interface InstanciaGanttDTO {
    public BigInteger getId();
    public String getName();
    public String getTitCas();
    public String getTitVal();
    public String getStart();
    public String getEnd();
    public Integer getProgress();
    public String getCustom_class();
}
