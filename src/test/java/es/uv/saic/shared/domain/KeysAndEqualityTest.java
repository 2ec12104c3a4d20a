/*
 * Checks value equality on several domain types: composite keys compare by their parts, and
 * DummyDataTransfer and IndicadorEnquesta compare over a subset of their fields. It also checks
 * that PlantillaConversation forwards list operations to the list it was built with. The static
 * helpers build a fresh object on every call, so each assertion compares two separately built
 * instances rather than one object with itself.
 */
package es.uv.saic.shared.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Key classes, DummyDataTransfer, IndicadorEnquesta equality and PlantillaConversation.
 */
class KeysAndEqualityTest {

	/**
	 * The key is declared as OrganPK but built as AcreditacioPK, so equality is checked on the
	 * subclass instance after it is filled through the parent's setters.
	 */
	static OrganPK organ(String tlugar, Integer lugar) {
		OrganPK key = new AcreditacioPK();
		key.setTlugar(tlugar);
		key.setLugar(lugar);
		return key;
	}

	/**
	 * Every field gets the same fixed value except tipus, so two calls that differ only in tipus
	 * show whether tipus takes part in equals.
	 */
	static IndicadorEnquesta indicador(String tipus) {
		IndicadorEnquesta ind = new IndicadorEnquesta();
		ind.setId(1);
		ind.setValor("5");
		ind.setNum("3");
		ind.setCentre(1);
		ind.setTitulacio(10);
		ind.setCurs(2023);
		ind.setAmbit("T");
		ind.setEnquesta("E");
		ind.setIndicador("I");
		ind.setCursd("a");
		ind.setCursEnquesta("2023");
		ind.setTitulacioOrigen("10");
		ind.setCentreOrigen("1");
		ind.setNenq(4);
		ind.setRuct(100);
		ind.setData(LocalDateTime.of(2024, 1, 1, 0, 0));
		ind.setTipus(tipus);
		return ind;
	}

	@Test
	void keysCompareByTheirParts() {
		assertEquals(organ("T", 10), organ("T", 10));
		assertEquals(organ("T", 10).hashCode(), organ("T", 10).hashCode());
		assertNotEquals(organ("T", 10), organ("C", 10));
		assertEquals(new InformeProcesPK(1, "P"), new InformeProcesPK(1, "P"));
		assertNotEquals(new InformeProcesPK(1, "P"), new InformeProcesPK(2, "P"));
	}

	@Test
	void equalityRules() {
		// b has a value of 3 that a lacks, yet the two must be equal with equal hashes. Only a
		// different text breaks equality.
		DummyDataTransfer a = new DummyDataTransfer(), b = new DummyDataTransfer();
		a.setText("x");
		b.setText("x");
		b.setValue(3);
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		b.setText("y");
		assertNotEquals(a, b);

		// These are equal despite "avg" and "pct", so tipus is left out of equality, while a
		// different valor makes them differ.
		assertEquals(indicador("avg"), indicador("pct"));
		IndicadorEnquesta other = indicador("avg");
		other.setValor("6");
		assertNotEquals(indicador("avg"), other);

		// A blank IndicadorEnquesta must differ from a filled one but hash the same as another
		// blank one, whereas two blank IndicadorEnquestaTmp objects must be fully equal.
		IndicadorEnquesta unsaved = new IndicadorEnquesta();
		assertNotEquals(unsaved, indicador("avg"));
		assertEquals(unsaved.hashCode(), new IndicadorEnquesta().hashCode());
		IndicadorEnquestaTmp pending = new IndicadorEnquestaTmp();
		assertEquals(pending, new IndicadorEnquestaTmp());
		assertEquals(pending.hashCode(), new IndicadorEnquestaTmp().hashCode());
	}

	@Test
	void conversationDelegatesToItsComments() {
		List<PlantillaComentario> comments = new ArrayList<>();
		PlantillaConversation conversation = new PlantillaConversation("u1", comments);
		PlantillaComentario first = new PlantillaComentario(), second = new PlantillaComentario();
		// The conversation writes into the caller's list: after add and then addAll at index 0,
		// the list reads second, first.
		conversation.add(first);
		conversation.addAll(0, List.of(second));
		assertEquals(List.of(second, first), comments);
		assertEquals(second, conversation.remove(0));
		assertEquals(first, conversation.get(0));
		assertEquals(1, conversation.size());
		conversation.clear();
		assertEquals(0, conversation.size());
	}
}
