package jsf2.control;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import jsf2.model.CartaoDeCredito;

public class CartaoDeCreditoConverterTest {

    // o separador de um conversor nao muda o dos outros; valor nulo vira texto vazio
    @Test
    public void separadorPorConversor() {
        CartaoDeCreditoConverter comHifen = new CartaoDeCreditoConverter();
        CartaoDeCreditoConverter comPonto = new CartaoDeCreditoConverter();
        comHifen.setSeparator("-");
        // With no separator set, "." is used, and setting one on another instance does not change
        // it.
        assertEquals("1111.2222.3333.4444", comPonto.getAsString(null, null, new CartaoDeCredito("1111222233334444")));
        // Parsing removes the separators again.
        assertEquals("1111222233334444", comPonto.getAsObject(null, null, "1111.2222.3333.4444").toString());
        assertEquals("", comPonto.getAsString(null, null, null));
    }
}
