/*
 * Read-only row shape for an organ joined to its parent, with both organ codes as text, which
 * OrganDTO parses to integers.
 */
package es.uv.saic.shared.dto;

public interface OrganRepositoryDTO {
    public String getLugar();
    public String getTlugar();
    public String getLugar2();
    public String getTlugar2();
    public String getNomCas();
    public String getNomVal();
    public Integer getRuct();
    public String getTambit();
    public String getNomCas2();
    public String getNomVal2();
    public Integer getRuct2();
}
