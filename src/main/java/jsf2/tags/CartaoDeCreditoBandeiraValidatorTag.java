/*
 * JSP tag that creates the brand validator and passes its bandeira attribute into it.
 */
package jsf2.tags;

import javax.servlet.jsp.JspException;

import jsf2.control.CartaoDeCreditoBandeiraValidator;

public class CartaoDeCreditoBandeiraValidatorTag extends javax.faces.webapp.ValidatorTag {

    private String bandeira;

    public CartaoDeCreditoBandeiraValidatorTag(){
        setValidatorId(CartaoDeCreditoBandeiraValidator.VALIDATOR_ID);
    }

    @Override
    protected javax.faces.validator.Validator createValidator() throws JspException {

        // The superclass creates the validator from the id set in the constructor; the cast needs
        // that id to map to CartaoDeCreditoBandeiraValidator.
        CartaoDeCreditoBandeiraValidator validator = (CartaoDeCreditoBandeiraValidator) super.createValidator();
        validator.setBandeira(getBandeira());
        return validator;
    }

    @Override
    public void release() {
        // Clears the attribute so a reused tag instance carries no old brand.
        bandeira = null;
        super.release();
    }

    public void setBandeira(String bandeira) {
        this.bandeira = bandeira;
    }

    public String getBandeira() {
        return bandeira;
    }
}
