/*
 * Validator that checks a card number against the registry of one brand, chosen by the bandeira
 * property that the JSP tag sets when it creates the validator. validate turns the value into its
 * string form and picks the brand lookup in CartaoDeCredito by comparing bandeira with the three
 * constants. It throws a ValidatorException with a brand-specific message when the lookup misses
 * or the brand is none of them.
 */
package jsf2.control;

import java.io.Serializable;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

import jsf2.model.CartaoDeCredito;

// Serializable para que bandeira sobreviva ao salvamento do estado da view
public class CartaoDeCreditoBandeiraValidator implements Validator, Serializable {

    /**
     * Id under which the tag asks the JSF application to create this validator.
     */
    public static final String VALIDATOR_ID = "jm.CartaoDeCreditoBandeiraValidator";
    public static final String MASTERCARD = "mastercard";
    public static final String VISA = "visa";
    public static final String AMEX = "amex";
    
    public String bandeira;    

    public void validate(FacesContext fc, UIComponent uic, Object value) throws ValidatorException {
        // Only String and CartaoDeCredito values pass; any other type ends in
        // IllegalArgumentException rather than a validation message.
        if (value instanceof String || value instanceof CartaoDeCredito) {
            // tudo certo!!
        } else {
            throw new IllegalArgumentException("Tipo Ilegal: " + value.getClass());
        }
        String numCartao = value.toString();
        FacesMessage errorMsg;
        // Matching is exact and case-sensitive, so "Visa" falls into
        // "Bandeira desconhecida".
        if (bandeira.equals(VISA)) {
            errorMsg = (validateVisa(numCartao) ? null : new FacesMessage("Cartao VISA invalido."));
        } else if (bandeira.equals(MASTERCARD)) {
            errorMsg = (validateMastercard(numCartao) ? null : new FacesMessage("Cartao MASTERCARD invalido."));
        } else if (bandeira.equals(AMEX)) {
            errorMsg = (validateAmex(numCartao) ? null : new FacesMessage("Cartao AMEX invalido."));
        } else {
            errorMsg = new FacesMessage("Bandeira desconhecida.");
        }
        // A null errorMsg means the chosen brand lookup found the number.
        if (errorMsg != null) {
            throw new ValidatorException(errorMsg);
        }
    }

    private boolean validateAmex(String creditCard) {
        return (CartaoDeCredito.buscarAmex(creditCard) != null);
    }

    private boolean validateMastercard(String creditCard) {
        return (CartaoDeCredito.buscarMastercard(creditCard) != null);
    }

    public boolean validateVisa(String creditCard) {
        return (CartaoDeCredito.buscarVisa(creditCard) != null);
    }

    public void setBandeira(String bandeira) {
        this.bandeira = bandeira;
    }

    public String getBandeira() {
        return bandeira;
    }
}
