/*
 * Shows a month calendar in which days that have events get a background drawable, and lists the
 * events of the selected day below it. The activity is its own day decorator: markedDates holds
 * the days with at least one event, and shouldDecorate checks whether a day is in that list.
 * Events come from EventStore.loadEvents as a map keyed by ISO date strings. onCreate, the
 * date-selection listener, onDataChanged and the menu handler each rebuild the RecyclerView
 * adapter for the selected key and switch between the list and the placeholder. The activity
 * registers with EventStore in onCreate and unregisters in onDestroy, so store changes arrive
 * through onDataChanged.
 */
package labs.anonymous.mycalendar

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.synthetic.main.activity_main.*
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class MainActivity : AppCompatActivity(), DayViewDecorator, DataChangeListener {

    // Days that have events get the calendar background drawable
    override fun decorate(facade: DayViewFacade?) {
        // Runs only for days where shouldDecorate returned true, so every marked day gets the same
        // cal_bg background.
        facade!!.setBackgroundDrawable(resources.getDrawable(R.drawable.cal_bg))
    }

    fun getLocalDateFromDate(date: Date): LocalDate {
        // Reads the Date in the device's default zone. Keys are parsed by SimpleDateFormat as
        // local midnight in that same zone, so the result is the same calendar day as the key,
        // e.g. "2020-03-05" gives LocalDate 2020-03-05.
        return LocalDate.from(Instant.ofEpochMilli(date.time).atZone(ZoneId.systemDefault()))
    }

    /**
     * Filled from the event map and cleared in onDataChanged before refilling, so a day whose last
     * event was removed loses its marking.
     */
    private val markedDates = ArrayList<CalendarDay>()

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return markedDates.contains(day)
    }

    override fun onDataChanged(){
        val eventCache = EventStore.getInstance().loadEvents(this)
        // LocalDate.toString gives the yyyy-MM-dd form, the same form the keys are parsed with
        // below. A missing key shows an empty list.
        if(eventCache[calendarView.selectedDate!!.date.toString()] != null){
            r_view.adapter = EventAdapter(eventCache[calendarView.selectedDate!!.date.toString()] as ArrayList<CalendarEvent>, this, calendarView.selectedDate!!.date.toString())
        }else{
            r_view.adapter = EventAdapter(ArrayList<CalendarEvent>(), this, calendarView.selectedDate!!.date.toString())
        }
        markedDates.clear()
        for((key,value) in eventCache){
            // A day whose list exists but is empty is not marked.
            if(value.size > 0){
                val customDate = SimpleDateFormat("yyyy-MM-dd").parse(key)
                markedDates.add(CalendarDay.from(getLocalDateFromDate(customDate)))
            }
        }
        // Makes the calendar run shouldDecorate again against the refreshed markedDates.
        calendarView.invalidateDecorators()

        calendarView.addDecorators(this)
        // Shows the list when the selected day has events; otherwise hides it and shows the
        // placeholder.
        if(r_view!!.adapter!!.itemCount > 0){
            r_view.visibility = View.VISIBLE
            place_holder.visibility = View.GONE
        }else{
            r_view.visibility = View.GONE
            place_holder.visibility = View.VISIBLE
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.b.a.AndroidThreeTen.init(this)
        setContentView(R.layout.activity_main)
        calendarView.clearSelection()
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE)
        // Today is selected before the listener is attached, so the label and list below are
        // filled directly rather than through onDateSelected.
        calendarView.setDateSelected(CalendarDay.today(),true)
        calendarView.setOnDateChangedListener(object : OnDateSelectedListener {
            override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
                val sdf = SimpleDateFormat("EEEE, dd MMMM yyyy")
                // Date's deprecated constructor takes the year minus 1900 and a zero-based month,
                // while CalendarDay counts months from 1. So year 2020, month 3, day 5 becomes
                // Date(120, 2, 5).
                date_label.text = sdf.format(Date(date.year-1900,date.month-1,date.day))
                val eventCache = EventStore.getInstance().loadEvents(this@MainActivity)
                if(eventCache[date.date.toString()] != null){
                    r_view.adapter = EventAdapter(eventCache[date.date.toString()] as ArrayList<CalendarEvent>, this@MainActivity, date.date.toString())
                }else{
                    r_view.adapter = EventAdapter(ArrayList<CalendarEvent>(), this@MainActivity, date.date.toString())
                }
                if(r_view!!.adapter!!.itemCount > 0){
                    r_view.visibility = View.VISIBLE
                    place_holder.visibility = View.GONE
                }else{
                    r_view.visibility = View.GONE
                    place_holder.visibility = View.VISIBLE
                }
            }
        })
        val sdf = SimpleDateFormat("EEEE, dd MMMM yyyy")

        date_label.text = sdf.format(Date(calendarView.selectedDate!!.year-1900,
                                     calendarView.selectedDate!!.month-1,
                                     calendarView.selectedDate!!.day))
        r_view.layoutManager = LinearLayoutManager(this)
        val db = EventStore.getInstance()
        db.addListener(this)
        val eventCache = db.loadEvents(this)
        if(eventCache[calendarView.selectedDate!!.date.toString()] != null){
            r_view.adapter = EventAdapter(eventCache[calendarView.selectedDate!!.date.toString()] as ArrayList<CalendarEvent>, this, calendarView.selectedDate!!.date.toString())
        }else{
            r_view.adapter = EventAdapter(ArrayList<CalendarEvent>(), this, calendarView.selectedDate!!.date.toString())
        }
        if(r_view!!.adapter!!.itemCount > 0){
            r_view.visibility = View.VISIBLE
            place_holder.visibility = View.GONE
        }else{
            r_view.visibility = View.GONE
            place_holder.visibility = View.VISIBLE
        }
        // Same marking pass as onDataChanged, without a clear, because markedDates starts empty
        // when the activity is created.
        for((key,value) in eventCache){
            if(value.size > 0){
                val customDate = SimpleDateFormat("yyyy-MM-dd").parse(key)
                markedDates.add(CalendarDay.from(getLocalDateFromDate(customDate)))
            }
        }
        calendarView.addDecorators(this)
        fab.setOnClickListener{
            // Passes the selected day's ISO key so the dialog works on that day.
            var addEventDialog = EventDialog(this,
                    calendarView.selectedDate!!.date.toString(), -1)
            addEventDialog.show()
        }

    }

    override fun onDestroy() {
        // Pairs with addListener in onCreate, so the store stops calling onDataChanged on this
        // activity once it is destroyed.
        EventStore.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Handle action bar item clicks here.
        calendarView.clearSelection()
        calendarView.setDateSelected(CalendarDay.today(),true)
        calendarView.setCurrentDate(CalendarDay.today(),true)
        val sdf = SimpleDateFormat("EEEE, dd MMMM yyyy")

        date_label.text = sdf.format(Date(calendarView.selectedDate!!.year-1900,
                calendarView.selectedDate!!.month-1,
                calendarView.selectedDate!!.day))
        onDataChanged()
        return true
    }
}
