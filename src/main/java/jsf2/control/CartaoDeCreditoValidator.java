/*
 * Rejects a submitted card number shorter than 3 characters, then rejects it when
 * CartaoDeCredito.buscarCartao finds no registered card; the number comes from value.toString(),
 * so a String or a converted CartaoDeCredito both work.
 */
package jsf2.control;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

import jsf2.model.CartaoDeCredito;

public class CartaoDeCreditoValidator implements javax.faces.validator.Validator{

    public static final String VALIDATOR_ID = "jm.CartaoDeCreditoValidator";
    
    public void validate(FacesContext fc, UIComponent uic, Object value) throws ValidatorException {
        String numCartao = value.toString();
        if(numCartao.length() < 3){
            throw new ValidatorException(new FacesMessage("O Numero do cartao deve ter ao menos 3 digitos."));
        }else{
            if(CartaoDeCredito.buscarCartao(numCartao)==null)
                throw new ValidatorException(new FacesMessage("Cartao Recusado."));
        }
    }


}
