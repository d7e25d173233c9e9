/*
 * presto messages: marks the inputs named by the hidden errColumnName, warnColumnName and
 * infoColumnName inputs that the messages tag writes, with the classes of message.css.
 */
window.addEventListener('load', function () {
    var marks = { errColumnName: 'error_field', warnColumnName: 'warn_field', infoColumnName: 'info_field' };
    Object.keys(marks).forEach(function (name) {
        Array.prototype.forEach.call(document.getElementsByName(name), function (hidden) {
            Array.prototype.forEach.call(document.querySelectorAll('[id="' + hidden.value + '"], [id$=":' + hidden.value + '"]'), function (field) {
                field.className += ' ' + marks[name];
            });
        });
    });
});
