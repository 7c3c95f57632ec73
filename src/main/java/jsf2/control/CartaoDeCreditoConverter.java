/*
 * Converts between a card number shown in groups of four with a separator and a CartaoDeCredito
 * object, removing the separator on input and inserting it on output.
 */
package jsf2.control;

import java.io.Serializable;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import jsf2.model.CartaoDeCredito;

public class CartaoDeCreditoConverter implements javax.faces.convert.Converter, Serializable{

    public static final String CONVERTER_ID = "jm.CartaoDeCreditoConverter";
    
    // um separador por conversor; Serializable para que ele sobreviva ao salvamento do estado da view
    private String separador = ".";
    
    public Object getAsObject(FacesContext fc, UIComponent uic, String string) {
        // The separator is escaped so "." matches a literal dot, e.g. "1111.2222.3333.4444"
        // becomes "1111222233334444".
        return new CartaoDeCredito(string.replaceAll("\\" + separador, ""));
    }

    public String getAsString(FacesContext fc, UIComponent uic, Object object) {
        if (object == null)
            return "";
        String numCartao = ((CartaoDeCredito) object).toString();
        StringBuffer numCartaoFormatado = new StringBuffer();
        for(int i=0;i<numCartao.length();i++){
            numCartaoFormatado.append(numCartao.charAt(i));
            // Adds the separator after every fourth character except the last, so 16 digits give
            // 1111.2222.3333.4444 and "123" stays unchanged.
            if(i%4==3 && i< numCartao.length()-1)
                numCartaoFormatado.append(separador);
        }
        return numCartaoFormatado.toString();
    }

    public void setSeparator(String separator){
        separador = separator;
    }
    public String getSeparator(){
        return separador;
    }
}
