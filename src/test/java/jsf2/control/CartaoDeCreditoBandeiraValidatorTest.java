/*
 * Unit-tests the brand validator outside JSF by calling validate directly. Each call passes null
 * for the context and component, and mensagem turns an expected rejection into its message
 * summary.
 */
package jsf2.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import javax.faces.validator.ValidatorException;

import org.junit.Test;

import jsf2.model.CartaoDeCredito;

public class CartaoDeCreditoBandeiraValidatorTest {

    private String mensagem(CartaoDeCreditoBandeiraValidator validador, Object valor) {
        try {
            validador.validate(null, null, valor);
            // fail throws, so the return below it only satisfies Java's rule that every path
            // return a value.
            fail("aceitou " + valor);
            return null;
        } catch (ValidatorException e) {
            return e.getFacesMessage().getSummary();
        }
    }

    // a pagina so usa visa: os demais ramos da bandeira
    @Test
    public void outrasBandeiras() {
        CartaoDeCreditoBandeiraValidator validador = new CartaoDeCreditoBandeiraValidator();
        validador.setBandeira(CartaoDeCreditoBandeiraValidator.MASTERCARD);
        // Under MASTERCARD "123" passes while the 16-digit number is rejected, and a raw String is
        // accepted as well as a CartaoDeCredito.
        validador.validate(null, null, "123");
        assertEquals("Cartao MASTERCARD invalido.", mensagem(validador, "1111222233334444"));
        validador.setBandeira(CartaoDeCreditoBandeiraValidator.AMEX);
        validador.validate(null, null, new CartaoDeCredito("123"));
        assertEquals("Cartao AMEX invalido.", mensagem(validador, new CartaoDeCredito("1111222233334444")));
        // setBandeira takes any string; an unrecognised one such as "Visa" only fails at validate,
        // with an unknown-brand message.
        validador.setBandeira("Visa");
        assertEquals("Bandeira desconhecida.", mensagem(validador, "123"));
    }
}
