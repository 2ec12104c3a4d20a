/*
 * A mutable e-mail bean that Jackson reads and writes through its getters and setters.
 * PendingEmail extends it without adding anything, and none of its fields are checked for null.
 */
package es.uv.saic.shared.dto;

import java.util.List;

/**
 * An e-mail as EmailClient sends or queues it.
 */
public class EmailDTO {
	private List<String> recipients;
	private String subject;
	private String body;

	public EmailDTO() {
	}

	public List<String> getRecipients() {
		return recipients;
	}

	public void setRecipients(List<String> recipients) {
		this.recipients = recipients;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
