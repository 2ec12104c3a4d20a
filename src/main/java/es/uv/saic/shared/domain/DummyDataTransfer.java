/*
 * Holds three text fields and three int values, readable both directly, because the fields are
 * public, and through getters and setters. Equality and hashing look only at text, so two objects
 * with the same text are equal whatever the other fields hold.
 */
package es.uv.saic.shared.domain;

public class DummyDataTransfer {

	public String text;
	public String text2;
	public String text3;
	public int value;
	public int value2;
	public int value3;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public String getText2() {
		return text2;
	}

	public void setText2(String text2) {
		this.text2 = text2;
	}

	public int getValue2() {
		return value2;
	}

	public void setValue2(int value2) {
		this.value2 = value2;
	}

	public String getText3() {
		return text3;
	}

	public void setText3(String text3) {
		this.text3 = text3;
	}

	public int getValue3() {
		return value3;
	}

	public void setValue3(int value3) {
		this.value3 = value3;
	}

	/**
	 * Compares only text, so the other five fields are ignored. other.text must be non-null, or a
	 * NullPointerException is thrown; when this.text is null and other.text is not, the result is
	 * false.
	 */
	@Override
	public boolean equals(Object obj)
	{
	 if(obj == null) {
	 	return false;
	 } 
	 if (getClass() != obj.getClass()) {
	 	return false;
	 }
	 final DummyDataTransfer other = (DummyDataTransfer) obj;
	 if (other.text.equals(text))
		return true;
	return false;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int hash = 17;
		// Only text, as in equals; it must be non-null.
		hash = hash*prime + text.hashCode();
		return hash;
	}
}
