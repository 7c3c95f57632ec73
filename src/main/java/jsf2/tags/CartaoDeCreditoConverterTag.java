/*
 * JSP tag that creates the card converter and, when the attribute is given, copies its separador
 * into it.
 */
package jsf2.tags;

import javax.servlet.jsp.JspException;

import jsf2.control.CartaoDeCreditoConverter;

public class CartaoDeCreditoConverterTag extends javax.faces.webapp.ConverterTag{
    
    private String separador;

    public CartaoDeCreditoConverterTag(){
        setConverterId(CartaoDeCreditoConverter.CONVERTER_ID);
    }

    
    @Override
    protected javax.faces.convert.Converter createConverter() throws JspException {
        // The superclass builds the converter from the id set in the constructor, so that id must
        // map to CartaoDeCreditoConverter for this cast.
        CartaoDeCreditoConverter converter = (CartaoDeCreditoConverter) super.createConverter();
        // sem o atributo o conversor fica com o separador padrao "."
        if (getSeparador() != null)
            converter.setSeparator(getSeparador());
        return converter;
    }

    @Override
    public void release() {
        super.release();
        // Resets the attribute after the superclass release so a reused tag does not keep the
        // previous separator.
        separador = "";
    }
    
    public void setSeparador(String separador){
        this.separador = separador;
    }

    public String getSeparador() {
        return separador;
    }
        


}
