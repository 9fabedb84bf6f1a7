/*
 * Background task that sends three messages through the ServiceController returned by
 * InterrogationAspect.dispatchStatic(195801, service). It pauses 4 s before the first message and
 * 2 s before each of the other two. doInBackground and onPostExecute both route through dispatch,
 * whose remainder picks the sending case or hands the result to AsyncTask's own onPostExecute.
 */
package app.ui;

import android.os.AsyncTask;

import com.pririrex.servicecontroller.ServiceController;

public class ServiceStartTask extends AsyncTask {

    public final InterrogationAspect service;

    public ServiceStartTask(InterrogationAspect service) {
        this.service = service;
    }

    private Object dispatch(int id ,Object... array)
    {
        Void result = null;
        int index = id%(0xb0918c43^XorShiftRandom.nextInt());
        switch (index){
            case 1:
                Void[] voids = (Void[]) array[0];
                // An interrupted or failed sleep is only printed, so the next message is still
                // sent, just sooner than the full pause.
                try {
                    Thread.sleep(4000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((ServiceController)InterrogationAspect.dispatchStatic(195801, service)).svc_sendMessage("startAutoId", "AUTO_ID_COMPLETED");

                // The sends keep a fixed order, with 4 + 2 + 2 = 8 seconds of pauses before the
                // last message.
                try {
                    Thread.sleep(2000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((ServiceController)InterrogationAspect.dispatchStatic(195801, service)).svc_sendMessage("startDeviceApp", "DEVICE_APP_STARTED");

                try {
                    Thread.sleep(2000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((ServiceController)InterrogationAspect.dispatchStatic(195801, service)).svc_sendMessage("startDeviceApp", "DEVICE_APP_COMPLETED");
                result = null;
                break;
            case 2:
                // Calls AsyncTask's onPostExecute through super, so it does not re-enter the
                // overriding onPostExecute and loop back into dispatch.
                super.onPostExecute((Void) array[0]);
                break;
            case 5:
                // Re-routes through invoke with a second id, re-casting array[0] to Void[]; the
                // cast to Void succeeds only for a null result.
                result = (Void) invoke(214745, new Object[]{(Void[]) (Object[]) array[0]});
                break;
            case 6:
                invoke(202114, (Void) (Object) array[0]);
                break;
            default:
                return null;
        }
        return result;
    }
    public Object invoke(int id ,Object... array)
    {
        return dispatch(id,array);
    }
    @Override
    public Object doInBackground(Object[] params) {
        return dispatch(265277,new Object[]{params});
    }

    @Override
    public void onPostExecute(Object object) {
        dispatch(211592,new Object[]{object});
    }

}
