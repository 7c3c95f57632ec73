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
        CartaoDeCreditoConverter converter = (CartaoDeCreditoConverter) super.createConverter();
        // This writes to the converter's static separator, so the last tag processed sets it for
        // all converters.
        converter.setSeparator(getSeparador());
        return converter;
    }

    @Override
    public void release() {
        super.release();
        // After release the separator is "", not null; a later createConverter without a new
        // attribute would set an empty separator.
        separador = "";
    }
    
    public void setSeparador(String separador){
        this.separador = separador;
    }

    public String getSeparador() {
        return separador;
    }
        


}
