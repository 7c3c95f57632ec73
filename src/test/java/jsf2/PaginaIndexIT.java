/*
 * Drives the index page with HtmlUnit against a server already running on localhost, one test per
 * example on the page. Each test gets a fresh WebClient from abrir, and fechar closes it.
 * preencher loads the page and fills the three card fields, enviar clicks the submit button and
 * returns the resulting page, campo finds inputs by id, and mensagens reads the text of the
 * message area.
 */
package jsf2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlAnchor;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Cada exemplo da pagina servida pelo Jetty (mvn verify)
public class PaginaIndexIT {

    private static final String URL = "http://localhost:8080/index.jsf";

    private WebClient cliente;

    @Before
    public void abrir() {
        cliente = new WebClient();
    }

    @After
    public void fechar() {
        cliente.close();
    }

    // o campo convertido eh sempre validado, por isso vai preenchido em todo envio
    private HtmlPage preencher(String cartao, String objCartao, String cartaoVisa) throws Exception {
        HtmlPage pagina = cliente.getPage(URL);
        campo(pagina, "cartao").setValue(cartao);
        campo(pagina, "objCartao").setValue(objCartao);
        campo(pagina, "cartaoVisa").setValue(cartaoVisa);
        return pagina;
    }

    private HtmlPage enviar(HtmlPage pagina) throws Exception {
        return campo(pagina, "enviar").click();
    }

    private HtmlInput campo(HtmlPage pagina, String id) {
        // JSF prefixes each client id with the form id and a colon, so "cartao" is found as
        // "form:cartao".
        return pagina.getHtmlElementById("form:" + id);
    }

    private String mensagens(HtmlPage pagina) {
        return pagina.getHtmlElementById("form:mensagens").asNormalizedText();
    }

    @Test
    public void validadorDoBean() throws Exception {
        // Three cases: "12" fails the minimum-length check, "999" is refused, and a 16-digit
        // number passes with no message and is shown back unchanged.
        assertEquals("O Numero do cartao deve ter ao menos 3 digitos.", mensagens(enviar(preencher("12", "123", ""))));
        assertEquals("Cartao Recusado.", mensagens(enviar(preencher("999", "123", ""))));
        HtmlPage pagina = enviar(preencher("1111222233334444", "123", ""));
        assertEquals("", mensagens(pagina));
        assertEquals("1111222233334444", campo(pagina, "cartao").getValue());
    }

    @Test
    public void conversorEValidador() throws Exception {
        // The converter regroups digits on output: "11112222-33334444" comes back as
        // "1111-2222-3333-4444".
        HtmlPage pagina = enviar(preencher("", "11112222-33334444", ""));
        assertEquals("", mensagens(pagina));
        assertEquals("1111-2222-3333-4444", campo(pagina, "objCartao").getValue());
        assertEquals("Cartao Recusado.", mensagens(enviar(preencher("", "999", ""))));
    }

    @Test
    public void validadorDeBandeira() throws Exception {
        assertEquals("Cartao VISA invalido.", mensagens(enviar(preencher("", "123", "999"))));
        assertEquals("", mensagens(enviar(preencher("", "123", "1111222233334444"))));
    }

    @Test
    public void seletorDeData() throws Exception {
        HtmlPage pagina = preencher("", "123", "");
        // The month option value "2" is shown as 03 in the result, so month values count from
        // zero, while day and year values are shown as given.
        String[][] escolhas = {{"dia", "5"}, {"mes", "2"}, {"ano", "2020"}};
        for (String[] escolha : escolhas) {
            ((HtmlSelect) pagina.getElementByName("form:data:" + escolha[0])).setSelectedAttribute(escolha[1], true);
        }
        pagina = enviar(pagina);
        assertEquals("05/03/2020", pagina.getHtmlElementById("form:dataEscolhida").asNormalizedText());
        // After submission each select still has the submitted value selected.
        for (String[] escolha : escolhas) {
            HtmlSelect select = pagina.getElementByName("form:data:" + escolha[0]);
            assertEquals(escolha[1], select.getSelectedOptions().get(0).getValueAttribute());
        }
        // ano anterior a 1980 (data de nascimento antiga) continua escolhido
        HtmlSelect ano = pagina.getElementByName("form:data:ano");
        // Rewrites the 1980 option's value in the DOM so the browser submits 1975, a year the page
        // never offered, and then checks that it is echoed back as selected.
        ano.getOptionByValue("1980").setValueAttribute("1975");
        ano.setSelectedAttribute("1975", true);
        ano = enviar(pagina).getElementByName("form:data:ano");
        assertEquals("1975", ano.getSelectedOptions().get(0).getValueAttribute());
    }

    @Test
    public void imagemAlternante() throws Exception {
        HtmlPage pagina = cliente.getPage(URL);
        // Hovering over the link swaps the image's src to the alternate image, and leaving
        // restores the original.
        HtmlAnchor link = pagina.getAnchorByHref("index.jsf");
        link.mouseOver();
        assertEquals("img/imagemAlt.gif", pagina.getElementByName("form:imagem").getAttribute("src"));
        link.mouseOut();
        assertEquals("img/imagem.gif", pagina.getElementByName("form:imagem").getAttribute("src"));
    }

    @Test
    public void enviarFicaNaPagina() throws Exception {
        HtmlPage pagina = enviar(preencher("", "123", ""));
        // Submitting keeps the browser on index.jsf rather than navigating elsewhere.
        assertTrue(pagina.getUrl().getPath().startsWith("/index.jsf"));
        assertEquals("Cartoes, data e imagem", pagina.getTitleText());
    }
}
