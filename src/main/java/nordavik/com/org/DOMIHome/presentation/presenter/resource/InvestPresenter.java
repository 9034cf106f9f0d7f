/*
 * Contract for two investor sign-up forms: an organisation form that adds name and position, and a
 * personal form without them.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.resource;

public interface InvestPresenter {
    void investFacilitySubmit(String type, String name, String position, String username, String phone, String industry, String stage, String label, String address);
    void investPersonalSubmit(String type, String username, String phone, String industry, String stage, String label, String address);
}
