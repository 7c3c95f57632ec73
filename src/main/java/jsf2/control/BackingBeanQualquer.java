/*
 * Backing bean holding a card number, a card object and a date as plain get/set properties for
 * page bindings. It also has a method-binding validator that applies the same rule as
 * CartaoDeCreditoValidator: reject numbers under 3 characters, then reject any number the
 * CartaoDeCredito registry does not know.
 */
package jsf2.control;

import java.util.Date;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

import jsf2.model.CartaoDeCredito;

//usado para exemplificar alguns conversores e validadores
public class BackingBeanQualquer{
    
    private String numeroDoCartao;
    private CartaoDeCredito objCartaoDeCredito;
    private Date dataQualquer;

    /**
     * Works on value.toString(), so a String or a CartaoDeCredito is accepted alike; for example
     * "12" fails the length check, "999" fails the lookup, and "123" passes.
     */
    public void validarCartaoDeCredito(FacesContext fc, UIComponent uic, Object value) throws ValidatorException {
        String numero = value.toString();
        if(numero.length() < 3){
            throw new ValidatorException(new FacesMessage("O Numero do cartao deve ter ao menos 3 digitos."));
        }else{
            if(CartaoDeCredito.buscarCartao(numero)==null)
                throw new ValidatorException(new FacesMessage("Cartao Recusado."));
        }
    }
    
    public String doAction(){
        return "";
    }

    public CartaoDeCredito getObjCartaoDeCredito() {
        return objCartaoDeCredito;
    }

    public void setDataQualquer(Date dataQualquer) {
        this.dataQualquer = dataQualquer;
    }
    
    public void setObjCartaoDeCredito(CartaoDeCredito objCartaoDeCredito) {
        this.objCartaoDeCredito = objCartaoDeCredito;
    }

    public void setNumeroDoCartao(String numeroDoCartao) {
        this.numeroDoCartao = numeroDoCartao;
    }

    public Date getDataQualquer() {
        return dataQualquer;
    }

    public String getNumeroDoCartao() {
        return numeroDoCartao;
    }

    
}
