package jsf2.ui;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class UISeletorDeData extends UIInput {
    public static final String COMPONENT_TYPE = "jm.seletorDeData";
    public static final String COMPONENT_FAMILY = "jm.seletorDeData";
    protected static final String CHAVE_DIA = "dia";
    protected static final String CHAVE_MES = "mes";
    protected static final String CHAVE_ANO = "ano";

    /**
     * Construct an instance of the UISeletorDeData.
     */
    public UISeletorDeData() {
        // A null renderer type makes the component render and decode itself through encodeBegin
        // and decode.
        setRendererType(null);
    }

    /**
     * Return the identifier of the component family to which this component
     * belongs.
     */
    public String getFamily() {
        return (COMPONENT_FAMILY);
    }

    /**
     * <p>Render the HTML markup and values for this calendar display.</p>
     */
    public void encodeBegin(FacesContext context) throws IOException {
        if (!isRendered()) {
            return;
        }        
        //gera o codigo html
        ResponseWriter writer = context.getResponseWriter();
        //o valor fornecido
        Calendar calendar = getCalendar(getDate());
        // Day options 1..31 in every month; days past a month's end are left to Calendar leniency.
        writeField(writer, calendar, Calendar.DATE, 1, 31, "dd", context, CHAVE_DIA); // dias
        // Calendar.MONTH is zero-based, so option values 0..11 match what decode passes back to
        // calendar.set.
        writeField(writer, calendar, Calendar.MONTH, Calendar.JANUARY, Calendar.DECEMBER, "MMMM", context, CHAVE_MES); //mes
        // Years run from 1980, or the value's year if earlier, to ten after it, e.g. 2015 gives 1980..2025.
        writeField(writer, calendar, Calendar.YEAR, Math.min(1980, calendar.get(Calendar.YEAR)), 10 + calendar.get(Calendar.YEAR), "yyyy", context, CHAVE_ANO);
    }

    public void decode(FacesContext facesContext) {
        if (!isRendered()) {
            return;
        }        
        Date currentValue = getDate();
        Calendar calendar = getCalendar(currentValue);
        Map paramValues = facesContext.getExternalContext().getRequestParameterMap();
        String dayKey = getFieldKey(facesContext, CHAVE_DIA);
        String monthKey = getFieldKey(facesContext, CHAVE_MES);
        String yearKey = getFieldKey(facesContext, CHAVE_ANO);
        // Only fields present in the request change; the others keep the current value's parts, or
        // today's if it is null. A non-numeric value throws NumberFormatException.
        if (paramValues.containsKey(dayKey)) {
            calendar.set(Calendar.DATE, Integer.parseInt((String) paramValues.get(dayKey)));
        }        
        if (paramValues.containsKey(monthKey)) {
            calendar.set(Calendar.MONTH, Integer.parseInt((String) paramValues.get(monthKey)));
        }
        if (paramValues.containsKey(yearKey)) {
            calendar.set(Calendar.YEAR, Integer.parseInt((String) paramValues.get(yearKey)));
        }
        // The submitted value is already a Date, so no converter is needed for validation.
        setSubmittedValue(calendar.getTime());
    }    

    private void writeField(ResponseWriter writer, Calendar calendar,
            int field, int min, int max, String pattern, FacesContext context, String key)
            throws IOException {
        // um auxiliar
        Calendar tmpCal = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        boolean done = false; // chegou ao fim?
        boolean selected = false; //esta selecionado
        // Clears the calendar so other fields do not change the option labels; e.g. "MMMM" is
        // formatted with only the month set.
        tmpCal.clear(); // zera tudo
        tmpCal.set(field, min); // seta o campo pra que sera usado
        writer.startElement("select", this); // inicia a tag combobox        
        writer.writeAttribute("name", getFieldKey(context, key), null);
        // roll wraps within the field, so the loop stops on returning to min; for YEAR, which
        // never wraps, it stops once past max.
        while (!done) {
            int currentValue = tmpCal.get(field);
            selected = (calendar.get(field) == currentValue);
            writer.startElement("option", this);
            writer.writeAttribute("value", new Integer(currentValue), null);
            if (selected) {
                writer.writeAttribute("selected", "true", null);
            }
            // coloca o texto dentro do option
            writer.writeText(simpleDateFormat.format(tmpCal.getTime()), null);
            // fecha a tag option
            writer.endElement("option");
            // avancar um passo
            tmpCal.roll(field, 1);
            // para ao voltar ao inicio ou ao passar do maximo
            done = ((tmpCal.get(field) == min) || (tmpCal.get(field) > max));
        }
        writer.endElement("select");
    }

    protected Calendar getCalendar(Date currentValue) {
        Calendar calendar = Calendar.getInstance();
        if (currentValue != null) {
            calendar.setTime(currentValue);
        }
        return calendar;
    }
    
    /**
     * Each select is named clientId:suffix, for example "form:data:dia"; decode reads the same
     * keys.
     */
    protected String getFieldKey(FacesContext context, String suffix) {
        return new StringBuffer().append(getClientId(context)).append(':').append(suffix).toString();
    }    

    public Date getDate() {
        return (Date) getValue();
    }

    public void setDate(Date date) {
        setValue(date);
    }
}
