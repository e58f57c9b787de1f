// Stands in for the calendar widget library's MaterialCalendarView, in the version whose days are
// ThreeTenBP LocalDates; no registry serves that version. It shows one month at a time: a title
// with arrows to the months before and after, the weekday names and a cell for each day.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;
import com.prolificinteractive.materialcalendarview.format.DateFormatDayFormatter;
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.WeekFields;

public class MaterialCalendarView extends LinearLayout {

    public static final int SELECTION_MODE_SINGLE = 1;
    private static final int SELECTED_COLOR = Color.rgb(0x30, 0x3F, 0x9F);

    private final DateFormatTitleFormatter titleFormatter = new DateFormatTitleFormatter();
    private final DateFormatDayFormatter dayFormatter = new DateFormatDayFormatter();
    private final ArrayWeekDayFormatter weekDayFormatter;
    private final TextView title;
    private final LinearLayout grid;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private CalendarDay selected;
    private OnDateSelectedListener listener;

    /**
     * Only the base view reads attrs here; the library's widget also reads its own styled
     * attributes from them, such as the selection color.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        CharSequence[] names = new CharSequence[7];
        for (int i = 0; i < 7; i++) {
            names[i] = DayOfWeek.of(i + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault());
        }
        weekDayFormatter = new ArrayWeekDayFormatter(names);
        LinearLayout header = new LinearLayout(context);
        header.addView(arrow("<", -1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        header.addView(arrow(">", 1));
        addView(header);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        render();
    }

    /** Single selection, one day at a time, is the only mode this widget has. */
    public void setSelectionMode(int mode) {
    }

    /** Clears the selection. */
    public void clearSelection() {
        selected = null;
        render();
    }

    /** Selects the day, or unselects it, without telling the listener. */
    public void setDateSelected(CalendarDay day, boolean select) {
        if (select) {
            selected = day;
        } else if (day.equals(selected)) {
            selected = null;
        }
        render();
    }

    /** Shows the month that holds the day. */
    public void setCurrentDate(CalendarDay day, boolean smoothScroll) {
        // smoothScroll is ignored and the month changes at once; the library's widget uses it to
        // animate the page change.
        month = day.getDate().withDayOfMonth(1);
        render();
    }

    /** Applies the decorators again. */
    public void invalidateDecorators() {
        render();
    }

    public CalendarDay getSelectedDate() {
        return selected;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void addDecorators(DayViewDecorator... added) {
        decorators.addAll(Arrays.asList(added));
        render();
    }

    private Button arrow(String text, final int months) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                month = month.plusMonths(months);
                render();
            }
        });
        return button;
    }

    private void render() {
        title.setText(titleFormatter.format(CalendarDay.from(month)));
        grid.removeAllViews();
        DayOfWeek first = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        LinearLayout row = row();
        for (int i = 0; i < 7; i++) {
            cell(row, weekDayFormatter.format(first.plus(i)));
        }
        row = row();
        for (int i = (month.getDayOfWeek().getValue() - first.getValue() + 7) % 7; i > 0; i--) {
            cell(row, "");
        }
        for (LocalDate date = month; date.getMonth() == month.getMonth(); date = date.plusDays(1)) {
            if (row.getChildCount() == 7) {
                row = row();
            }
            final CalendarDay day = CalendarDay.from(date);
            TextView cell = cell(row, dayFormatter.format(day));
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            cell.setBackground(facade.background);
            if (day.equals(selected)) {
                cell.setBackgroundColor(SELECTED_COLOR);
                cell.setTextColor(Color.WHITE);
            }
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setDateSelected(day, true);
                    if (listener != null) {
                        listener.onDateSelected(MaterialCalendarView.this, day, true);
                    }
                }
            });
        }
        while (row.getChildCount() < 7) {
            cell(row, "");
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        grid.addView(row);
        return row;
    }

    private TextView cell(LinearLayout row, CharSequence text) {
        TextView cell = new TextView(getContext());
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }
}
