/*
 * Card model holding only a number string, plus a static in-memory registry: one map of all known
 * cards and one map per brand, keyed by number and filled once when the class loads. The buscar
 * methods return the card stored under the given key, or null when it is absent, and the
 * validators treat null as rejection.
 */
package jsf2.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CartaoDeCredito implements Serializable{
    
    /**
     * Raw maps from number string to CartaoDeCredito; each lookup casts the result back.
     */
    private static Map cartoes = new HashMap();
    private static Map visas = new HashMap();
    private static Map mastercards = new HashMap();
    private static Map amexes = new HashMap();    

    static{
        // mock: todos os cartoes cadastrados
        cartoes.put("123", new CartaoDeCredito("123"));
        cartoes.put("1111222233334444", new CartaoDeCredito("123"));
        // mock: cartoes cadastrados por bandeira
        visas.put("1111222233334444", new CartaoDeCredito("123"));
        visas.put("123", new CartaoDeCredito("123"));
        mastercards.put("123", new CartaoDeCredito("123"));
        amexes.put("123", new CartaoDeCredito("123"));
    }
    
    private String numero;

    public CartaoDeCredito(String number){
        setNumero(number);
    }

    public static CartaoDeCredito buscarCartao(String numero) {
        return (CartaoDeCredito) cartoes.get(numero);
    }
    
    public static CartaoDeCredito buscarAmex(String numero) {
        return (CartaoDeCredito) amexes.get(numero);
    }

    public static CartaoDeCredito buscarVisa(String numero) {
        return (CartaoDeCredito) visas.get(numero);
    }

    public static CartaoDeCredito buscarMastercard(String numero) {
        return (CartaoDeCredito) mastercards.get(numero);
    }

    /**
     * Equality and hash both come from numero, so two instances with the same number are
     * interchangeable as map keys or in sets.
     */
    @Override
    public boolean equals(Object obj) {
        return (((CartaoDeCredito) obj).getNumero().equals(this.getNumero()));        
    }

    @Override
    public int hashCode() {
        return (getNumero().hashCode());
    }

    @Override
    public String toString() {
        return numero;
    }
    
    public void setNumero(String numero){
        this.numero = numero;
    }
    
    public String getNumero(){
        return numero;
    }    

}
