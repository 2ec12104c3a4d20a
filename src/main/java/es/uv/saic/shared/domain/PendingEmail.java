package es.uv.saic.shared.domain;

import es.uv.saic.shared.dto.EmailDTO;

/**
 * An e-mail queued through EmailClient.addEmail and not sent yet, as StatsClient lists it: the
 * same recipients, subject and body.
 */
public class PendingEmail extends EmailDTO {

}
