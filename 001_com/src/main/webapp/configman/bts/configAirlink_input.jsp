<%@ include file="/common/head.jspf" %>
<%-- ConfigAirlinkAction "input": what the action holds, and a form for configAirlink.action. --%>
<html>
<head><title>Config Airlink</title></head>
<body>
<h2>Config Airlink</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>downlinktsnumber</td><td><ww:property value="conf.downlinktsnumber"/></td></tr>
  <tr><td>forbidenTch</td><td><ww:property value="conf.forbidenTch"/></td></tr>
  <tr><td>forceutret</td><td><ww:property value="conf.forceutret"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>maxScale</td><td><ww:property value="conf.maxScale"/></td></tr>
  <tr><td>microbts_antindex</td><td><ww:property value="conf.microbts_antindex"/></td></tr>
  <tr><td>microbts_flag</td><td><ww:property value="conf.microbts_flag"/></td></tr>
  <tr><td>n1SwitchOn</td><td><ww:property value="conf.n1SwitchOn"/></td></tr>
  <tr><td>preambleScale</td><td><ww:property value="conf.preambleScale"/></td></tr>
  <tr><td>sequenceid</td><td><ww:property value="conf.sequenceid"/></td></tr>
  <tr><td>subcarriergroupmask</td><td><ww:property value="conf.subcarriergroupmask"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>totaltimeslotnumber</td><td><ww:property value="conf.totaltimeslotnumber"/></td></tr>
  <tr><td>groups</td><td><ww:set name="rows" value="groups"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>preampleScaleVal</td><td><ww:property value="preampleScaleVal"/></td></tr>
  <tr><td>sequenceIdVal</td><td><ww:property value="sequenceIdVal"/></td></tr>
  <tr><td>bchts0Val</td><td><ww:property value="bchts0Val"/></td></tr>
  <tr><td>tchts0Val</td><td><ww:property value="tchts0Val"/></td></tr>
  <tr><td>ts0G0Val</td><td><ww:property value="ts0G0Val"/></td></tr>
  <tr><td>ts0G1Val</td><td><ww:property value="ts0G1Val"/></td></tr>
  <tr><td>ts0G2Val</td><td><ww:property value="ts0G2Val"/></td></tr>
  <tr><td>ts0G3Val</td><td><ww:property value="ts0G3Val"/></td></tr>
  <tr><td>ts0G4Val</td><td><ww:property value="ts0G4Val"/></td></tr>
  <tr><td>timeSlot1Group0ULVal</td><td><ww:property value="timeSlot1Group0ULVal"/></td></tr>
  <tr><td>timeSlot1Group1ULVal</td><td><ww:property value="timeSlot1Group1ULVal"/></td></tr>
  <tr><td>timeSlot1Group2ULVal</td><td><ww:property value="timeSlot1Group2ULVal"/></td></tr>
  <tr><td>timeSlot1Group3ULVal</td><td><ww:property value="timeSlot1Group3ULVal"/></td></tr>
  <tr><td>timeSlot1Group4ULVal</td><td><ww:property value="timeSlot1Group4ULVal"/></td></tr>
  <tr><td>timeSlot2Group0ULVal</td><td><ww:property value="timeSlot2Group0ULVal"/></td></tr>
  <tr><td>timeSlot2Group1ULVal</td><td><ww:property value="timeSlot2Group1ULVal"/></td></tr>
  <tr><td>timeSlot2Group2ULVal</td><td><ww:property value="timeSlot2Group2ULVal"/></td></tr>
  <tr><td>timeSlot2Group3ULVal</td><td><ww:property value="timeSlot2Group3ULVal"/></td></tr>
  <tr><td>timeSlot2Group4ULVal</td><td><ww:property value="timeSlot2Group4ULVal"/></td></tr>
  <tr><td>timeSlot3Group0ULVal</td><td><ww:property value="timeSlot3Group0ULVal"/></td></tr>
  <tr><td>timeSlot3Group1ULVal</td><td><ww:property value="timeSlot3Group1ULVal"/></td></tr>
  <tr><td>timeSlot3Group2ULVal</td><td><ww:property value="timeSlot3Group2ULVal"/></td></tr>
  <tr><td>timeSlot3Group3ULVal</td><td><ww:property value="timeSlot3Group3ULVal"/></td></tr>
  <tr><td>timeSlot3Group4ULVal</td><td><ww:property value="timeSlot3Group4ULVal"/></td></tr>
  <tr><td>timeSlot4Group0ULVal</td><td><ww:property value="timeSlot4Group0ULVal"/></td></tr>
  <tr><td>timeSlot4Group1ULVal</td><td><ww:property value="timeSlot4Group1ULVal"/></td></tr>
  <tr><td>timeSlot4Group2ULVal</td><td><ww:property value="timeSlot4Group2ULVal"/></td></tr>
  <tr><td>timeSlot4Group3ULVal</td><td><ww:property value="timeSlot4Group3ULVal"/></td></tr>
  <tr><td>timeSlot4Group4ULVal</td><td><ww:property value="timeSlot4Group4ULVal"/></td></tr>
  <tr><td>timeSlot5Group0ULVal</td><td><ww:property value="timeSlot5Group0ULVal"/></td></tr>
  <tr><td>timeSlot5Group1ULVal</td><td><ww:property value="timeSlot5Group1ULVal"/></td></tr>
  <tr><td>timeSlot5Group2ULVal</td><td><ww:property value="timeSlot5Group2ULVal"/></td></tr>
  <tr><td>timeSlot5Group3ULVal</td><td><ww:property value="timeSlot5Group3ULVal"/></td></tr>
  <tr><td>timeSlot5Group4ULVal</td><td><ww:property value="timeSlot5Group4ULVal"/></td></tr>
  <tr><td>timeSlot6Group0ULVal</td><td><ww:property value="timeSlot6Group0ULVal"/></td></tr>
  <tr><td>timeSlot6Group1ULVal</td><td><ww:property value="timeSlot6Group1ULVal"/></td></tr>
  <tr><td>timeSlot6Group2ULVal</td><td><ww:property value="timeSlot6Group2ULVal"/></td></tr>
  <tr><td>timeSlot6Group3ULVal</td><td><ww:property value="timeSlot6Group3ULVal"/></td></tr>
  <tr><td>timeSlot6Group4ULVal</td><td><ww:property value="timeSlot6Group4ULVal"/></td></tr>
  <tr><td>timeSlot7Group0ULVal</td><td><ww:property value="timeSlot7Group0ULVal"/></td></tr>
  <tr><td>timeSlot7Group1ULVal</td><td><ww:property value="timeSlot7Group1ULVal"/></td></tr>
  <tr><td>timeSlot7Group2ULVal</td><td><ww:property value="timeSlot7Group2ULVal"/></td></tr>
  <tr><td>timeSlot7Group3ULVal</td><td><ww:property value="timeSlot7Group3ULVal"/></td></tr>
  <tr><td>timeSlot7Group4ULVal</td><td><ww:property value="timeSlot7Group4ULVal"/></td></tr>
  <tr><td>totalTimeSlotVal</td><td><ww:property value="totalTimeSlotVal"/></td></tr>
  <tr><td>downLinkTimeSlotVal</td><td><ww:property value="downLinkTimeSlotVal"/></td></tr>
  <tr><td>ts1G0Val</td><td><ww:property value="ts1G0Val"/></td></tr>
  <tr><td>ts1G1Val</td><td><ww:property value="ts1G1Val"/></td></tr>
  <tr><td>ts1G2Val</td><td><ww:property value="ts1G2Val"/></td></tr>
  <tr><td>ts1G3Val</td><td><ww:property value="ts1G3Val"/></td></tr>
  <tr><td>ts1G4Val</td><td><ww:property value="ts1G4Val"/></td></tr>
  <tr><td>ts2G0Val</td><td><ww:property value="ts2G0Val"/></td></tr>
  <tr><td>ts2G1Val</td><td><ww:property value="ts2G1Val"/></td></tr>
  <tr><td>ts2G2Val</td><td><ww:property value="ts2G2Val"/></td></tr>
  <tr><td>ts2G3Val</td><td><ww:property value="ts2G3Val"/></td></tr>
  <tr><td>ts2G4Val</td><td><ww:property value="ts2G4Val"/></td></tr>
  <tr><td>ts3G0Val</td><td><ww:property value="ts3G0Val"/></td></tr>
  <tr><td>ts3G1Val</td><td><ww:property value="ts3G1Val"/></td></tr>
  <tr><td>ts3G2Val</td><td><ww:property value="ts3G2Val"/></td></tr>
  <tr><td>ts3G3Val</td><td><ww:property value="ts3G3Val"/></td></tr>
  <tr><td>ts3G4Val</td><td><ww:property value="ts3G4Val"/></td></tr>
  <tr><td>bchts1Val</td><td><ww:property value="bchts1Val"/></td></tr>
  <tr><td>bchts2Val</td><td><ww:property value="bchts2Val"/></td></tr>
  <tr><td>bchts3Val</td><td><ww:property value="bchts3Val"/></td></tr>
  <tr><td>tchts1Val</td><td><ww:property value="tchts1Val"/></td></tr>
  <tr><td>tchts2Val</td><td><ww:property value="tchts2Val"/></td></tr>
  <tr><td>tchts3Val</td><td><ww:property value="tchts3Val"/></td></tr>
  <tr><td>ts4G0Val</td><td><ww:property value="ts4G0Val"/></td></tr>
  <tr><td>ts4G1Val</td><td><ww:property value="ts4G1Val"/></td></tr>
  <tr><td>ts4G2Val</td><td><ww:property value="ts4G2Val"/></td></tr>
  <tr><td>ts4G3Val</td><td><ww:property value="ts4G3Val"/></td></tr>
  <tr><td>ts4G4Val</td><td><ww:property value="ts4G4Val"/></td></tr>
  <tr><td>bchts4Val</td><td><ww:property value="bchts4Val"/></td></tr>
  <tr><td>bchts5Val</td><td><ww:property value="bchts5Val"/></td></tr>
  <tr><td>bchts6Val</td><td><ww:property value="bchts6Val"/></td></tr>
  <tr><td>bchts7Val</td><td><ww:property value="bchts7Val"/></td></tr>
  <tr><td>tchts4Val</td><td><ww:property value="tchts4Val"/></td></tr>
  <tr><td>tchts5Val</td><td><ww:property value="tchts5Val"/></td></tr>
  <tr><td>tchts6Val</td><td><ww:property value="tchts6Val"/></td></tr>
  <tr><td>tchts7Val</td><td><ww:property value="tchts7Val"/></td></tr>
  <tr><td>ts5G0Val</td><td><ww:property value="ts5G0Val"/></td></tr>
  <tr><td>ts5G1Val</td><td><ww:property value="ts5G1Val"/></td></tr>
  <tr><td>ts5G2Val</td><td><ww:property value="ts5G2Val"/></td></tr>
  <tr><td>ts5G3Val</td><td><ww:property value="ts5G3Val"/></td></tr>
  <tr><td>ts5G4Val</td><td><ww:property value="ts5G4Val"/></td></tr>
  <tr><td>ts6G0Val</td><td><ww:property value="ts6G0Val"/></td></tr>
  <tr><td>ts6G1Val</td><td><ww:property value="ts6G1Val"/></td></tr>
  <tr><td>ts6G2Val</td><td><ww:property value="ts6G2Val"/></td></tr>
  <tr><td>ts6G3Val</td><td><ww:property value="ts6G3Val"/></td></tr>
  <tr><td>ts6G4Val</td><td><ww:property value="ts6G4Val"/></td></tr>
  <tr><td>ts7G0Val</td><td><ww:property value="ts7G0Val"/></td></tr>
  <tr><td>ts7G1Val</td><td><ww:property value="ts7G1Val"/></td></tr>
  <tr><td>ts7G2Val</td><td><ww:property value="ts7G2Val"/></td></tr>
  <tr><td>ts7G3Val</td><td><ww:property value="ts7G3Val"/></td></tr>
  <tr><td>ts7G4Val</td><td><ww:property value="ts7G4Val"/></td></tr>
  <tr><td>timeSlot0Group0ULVal</td><td><ww:property value="timeSlot0Group0ULVal"/></td></tr>
  <tr><td>timeSlot0Group1ULVal</td><td><ww:property value="timeSlot0Group1ULVal"/></td></tr>
  <tr><td>timeSlot0Group2ULVal</td><td><ww:property value="timeSlot0Group2ULVal"/></td></tr>
  <tr><td>timeSlot0Group3ULVal</td><td><ww:property value="timeSlot0Group3ULVal"/></td></tr>
  <tr><td>timeSlot0Group4ULVal</td><td><ww:property value="timeSlot0Group4ULVal"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>antennaCount</td><td><ww:property value="antennaCount"/></td></tr>
  <tr><td>maxScaleVal</td><td><ww:property value="maxScaleVal"/></td></tr>
  <tr><td>w0Is</td><td><ww:set name="rows" value="w0Is"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>w0Qs</td><td><ww:set name="rows" value="w0Qs"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configAirlink.action" method="post">
<input type="hidden" name="conf.n1SwitchOn" value="<ww:property value="conf.n1SwitchOn"/>"/>
<input type="hidden" name="conf.forceutret" value="<ww:property value="conf.forceutret"/>"/>
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.totaltimeslotnumber" value="<ww:property value="conf.totaltimeslotnumber"/>"/>
<input type="hidden" name="conf.downlinktsnumber" value="<ww:property value="conf.downlinktsnumber"/>"/>
<input type="hidden" name="conf.sequenceid" value="<ww:property value="conf.sequenceid"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.subcarriergroupmask" value="<ww:property value="conf.subcarriergroupmask"/>"/>
<input type="hidden" name="conf.maxScale" value="<ww:property value="conf.maxScale"/>"/>
<input type="hidden" name="conf.preambleScale" value="<ww:property value="conf.preambleScale"/>"/>
<input type="hidden" name="conf.forbidenTch" value="<ww:property value="conf.forbidenTch"/>"/>
<input type="hidden" name="conf.microbts_antindex" value="<ww:property value="conf.microbts_antindex"/>"/>
<input type="hidden" name="conf.microbts_flag" value="<ww:property value="conf.microbts_flag"/>"/>
<table>
  <tr><td>preampleScaleVal</td><td><input type="text" name="preampleScaleVal" value="<ww:property value="preampleScaleVal"/>"/></td></tr>
  <tr><td>sequenceIdVal</td><td><input type="text" name="sequenceIdVal" value="<ww:property value="sequenceIdVal"/>"/></td></tr>
  <tr><td>bchts0Val</td><td><input type="text" name="bchts0Val" value="<ww:property value="bchts0Val"/>"/></td></tr>
  <tr><td>tchts0Val</td><td><input type="text" name="tchts0Val" value="<ww:property value="tchts0Val"/>"/></td></tr>
  <tr><td>ts0G0Val</td><td><input type="text" name="ts0G0Val" value="<ww:property value="ts0G0Val"/>"/></td></tr>
  <tr><td>ts0G1Val</td><td><input type="text" name="ts0G1Val" value="<ww:property value="ts0G1Val"/>"/></td></tr>
  <tr><td>ts0G2Val</td><td><input type="text" name="ts0G2Val" value="<ww:property value="ts0G2Val"/>"/></td></tr>
  <tr><td>ts0G3Val</td><td><input type="text" name="ts0G3Val" value="<ww:property value="ts0G3Val"/>"/></td></tr>
  <tr><td>ts0G4Val</td><td><input type="text" name="ts0G4Val" value="<ww:property value="ts0G4Val"/>"/></td></tr>
  <tr><td>timeSlot1Group0ULVal</td><td><input type="text" name="timeSlot1Group0ULVal" value="<ww:property value="timeSlot1Group0ULVal"/>"/></td></tr>
  <tr><td>timeSlot1Group1ULVal</td><td><input type="text" name="timeSlot1Group1ULVal" value="<ww:property value="timeSlot1Group1ULVal"/>"/></td></tr>
  <tr><td>timeSlot1Group2ULVal</td><td><input type="text" name="timeSlot1Group2ULVal" value="<ww:property value="timeSlot1Group2ULVal"/>"/></td></tr>
  <tr><td>timeSlot1Group3ULVal</td><td><input type="text" name="timeSlot1Group3ULVal" value="<ww:property value="timeSlot1Group3ULVal"/>"/></td></tr>
  <tr><td>timeSlot1Group4ULVal</td><td><input type="text" name="timeSlot1Group4ULVal" value="<ww:property value="timeSlot1Group4ULVal"/>"/></td></tr>
  <tr><td>timeSlot2Group0ULVal</td><td><input type="text" name="timeSlot2Group0ULVal" value="<ww:property value="timeSlot2Group0ULVal"/>"/></td></tr>
  <tr><td>timeSlot2Group1ULVal</td><td><input type="text" name="timeSlot2Group1ULVal" value="<ww:property value="timeSlot2Group1ULVal"/>"/></td></tr>
  <tr><td>timeSlot2Group2ULVal</td><td><input type="text" name="timeSlot2Group2ULVal" value="<ww:property value="timeSlot2Group2ULVal"/>"/></td></tr>
  <tr><td>timeSlot2Group3ULVal</td><td><input type="text" name="timeSlot2Group3ULVal" value="<ww:property value="timeSlot2Group3ULVal"/>"/></td></tr>
  <tr><td>timeSlot2Group4ULVal</td><td><input type="text" name="timeSlot2Group4ULVal" value="<ww:property value="timeSlot2Group4ULVal"/>"/></td></tr>
  <tr><td>timeSlot3Group0ULVal</td><td><input type="text" name="timeSlot3Group0ULVal" value="<ww:property value="timeSlot3Group0ULVal"/>"/></td></tr>
  <tr><td>timeSlot3Group1ULVal</td><td><input type="text" name="timeSlot3Group1ULVal" value="<ww:property value="timeSlot3Group1ULVal"/>"/></td></tr>
  <tr><td>timeSlot3Group2ULVal</td><td><input type="text" name="timeSlot3Group2ULVal" value="<ww:property value="timeSlot3Group2ULVal"/>"/></td></tr>
  <tr><td>timeSlot3Group3ULVal</td><td><input type="text" name="timeSlot3Group3ULVal" value="<ww:property value="timeSlot3Group3ULVal"/>"/></td></tr>
  <tr><td>timeSlot4Group0ULVal</td><td><input type="text" name="timeSlot4Group0ULVal" value="<ww:property value="timeSlot4Group0ULVal"/>"/></td></tr>
  <tr><td>timeSlot3Group4ULVal</td><td><input type="text" name="timeSlot3Group4ULVal" value="<ww:property value="timeSlot3Group4ULVal"/>"/></td></tr>
  <tr><td>timeSlot4Group1ULVal</td><td><input type="text" name="timeSlot4Group1ULVal" value="<ww:property value="timeSlot4Group1ULVal"/>"/></td></tr>
  <tr><td>timeSlot4Group2ULVal</td><td><input type="text" name="timeSlot4Group2ULVal" value="<ww:property value="timeSlot4Group2ULVal"/>"/></td></tr>
  <tr><td>timeSlot4Group3ULVal</td><td><input type="text" name="timeSlot4Group3ULVal" value="<ww:property value="timeSlot4Group3ULVal"/>"/></td></tr>
  <tr><td>timeSlot4Group4ULVal</td><td><input type="text" name="timeSlot4Group4ULVal" value="<ww:property value="timeSlot4Group4ULVal"/>"/></td></tr>
  <tr><td>timeSlot5Group0ULVal</td><td><input type="text" name="timeSlot5Group0ULVal" value="<ww:property value="timeSlot5Group0ULVal"/>"/></td></tr>
  <tr><td>timeSlot5Group1ULVal</td><td><input type="text" name="timeSlot5Group1ULVal" value="<ww:property value="timeSlot5Group1ULVal"/>"/></td></tr>
  <tr><td>timeSlot5Group2ULVal</td><td><input type="text" name="timeSlot5Group2ULVal" value="<ww:property value="timeSlot5Group2ULVal"/>"/></td></tr>
  <tr><td>timeSlot5Group3ULVal</td><td><input type="text" name="timeSlot5Group3ULVal" value="<ww:property value="timeSlot5Group3ULVal"/>"/></td></tr>
  <tr><td>timeSlot5Group4ULVal</td><td><input type="text" name="timeSlot5Group4ULVal" value="<ww:property value="timeSlot5Group4ULVal"/>"/></td></tr>
  <tr><td>timeSlot6Group0ULVal</td><td><input type="text" name="timeSlot6Group0ULVal" value="<ww:property value="timeSlot6Group0ULVal"/>"/></td></tr>
  <tr><td>timeSlot6Group1ULVal</td><td><input type="text" name="timeSlot6Group1ULVal" value="<ww:property value="timeSlot6Group1ULVal"/>"/></td></tr>
  <tr><td>timeSlot6Group2ULVal</td><td><input type="text" name="timeSlot6Group2ULVal" value="<ww:property value="timeSlot6Group2ULVal"/>"/></td></tr>
  <tr><td>timeSlot6Group3ULVal</td><td><input type="text" name="timeSlot6Group3ULVal" value="<ww:property value="timeSlot6Group3ULVal"/>"/></td></tr>
  <tr><td>timeSlot6Group4ULVal</td><td><input type="text" name="timeSlot6Group4ULVal" value="<ww:property value="timeSlot6Group4ULVal"/>"/></td></tr>
  <tr><td>timeSlot7Group0ULVal</td><td><input type="text" name="timeSlot7Group0ULVal" value="<ww:property value="timeSlot7Group0ULVal"/>"/></td></tr>
  <tr><td>timeSlot7Group1ULVal</td><td><input type="text" name="timeSlot7Group1ULVal" value="<ww:property value="timeSlot7Group1ULVal"/>"/></td></tr>
  <tr><td>timeSlot7Group2ULVal</td><td><input type="text" name="timeSlot7Group2ULVal" value="<ww:property value="timeSlot7Group2ULVal"/>"/></td></tr>
  <tr><td>timeSlot7Group3ULVal</td><td><input type="text" name="timeSlot7Group3ULVal" value="<ww:property value="timeSlot7Group3ULVal"/>"/></td></tr>
  <tr><td>timeSlot7Group4ULVal</td><td><input type="text" name="timeSlot7Group4ULVal" value="<ww:property value="timeSlot7Group4ULVal"/>"/></td></tr>
  <tr><td>totalTimeSlotVal</td><td><input type="text" name="totalTimeSlotVal" value="<ww:property value="totalTimeSlotVal"/>"/></td></tr>
  <tr><td>downLinkTimeSlotVal</td><td><input type="text" name="downLinkTimeSlotVal" value="<ww:property value="downLinkTimeSlotVal"/>"/></td></tr>
  <tr><td>ts1G0Val</td><td><input type="text" name="ts1G0Val" value="<ww:property value="ts1G0Val"/>"/></td></tr>
  <tr><td>ts1G1Val</td><td><input type="text" name="ts1G1Val" value="<ww:property value="ts1G1Val"/>"/></td></tr>
  <tr><td>ts1G2Val</td><td><input type="text" name="ts1G2Val" value="<ww:property value="ts1G2Val"/>"/></td></tr>
  <tr><td>ts1G3Val</td><td><input type="text" name="ts1G3Val" value="<ww:property value="ts1G3Val"/>"/></td></tr>
  <tr><td>ts1G4Val</td><td><input type="text" name="ts1G4Val" value="<ww:property value="ts1G4Val"/>"/></td></tr>
  <tr><td>ts2G0Val</td><td><input type="text" name="ts2G0Val" value="<ww:property value="ts2G0Val"/>"/></td></tr>
  <tr><td>ts2G1Val</td><td><input type="text" name="ts2G1Val" value="<ww:property value="ts2G1Val"/>"/></td></tr>
  <tr><td>ts2G2Val</td><td><input type="text" name="ts2G2Val" value="<ww:property value="ts2G2Val"/>"/></td></tr>
  <tr><td>ts2G3Val</td><td><input type="text" name="ts2G3Val" value="<ww:property value="ts2G3Val"/>"/></td></tr>
  <tr><td>ts2G4Val</td><td><input type="text" name="ts2G4Val" value="<ww:property value="ts2G4Val"/>"/></td></tr>
  <tr><td>ts3G0Val</td><td><input type="text" name="ts3G0Val" value="<ww:property value="ts3G0Val"/>"/></td></tr>
  <tr><td>ts3G1Val</td><td><input type="text" name="ts3G1Val" value="<ww:property value="ts3G1Val"/>"/></td></tr>
  <tr><td>ts3G2Val</td><td><input type="text" name="ts3G2Val" value="<ww:property value="ts3G2Val"/>"/></td></tr>
  <tr><td>ts3G3Val</td><td><input type="text" name="ts3G3Val" value="<ww:property value="ts3G3Val"/>"/></td></tr>
  <tr><td>ts3G4Val</td><td><input type="text" name="ts3G4Val" value="<ww:property value="ts3G4Val"/>"/></td></tr>
  <tr><td>bchts1Val</td><td><input type="text" name="bchts1Val" value="<ww:property value="bchts1Val"/>"/></td></tr>
  <tr><td>bchts2Val</td><td><input type="text" name="bchts2Val" value="<ww:property value="bchts2Val"/>"/></td></tr>
  <tr><td>bchts3Val</td><td><input type="text" name="bchts3Val" value="<ww:property value="bchts3Val"/>"/></td></tr>
  <tr><td>tchts1Val</td><td><input type="text" name="tchts1Val" value="<ww:property value="tchts1Val"/>"/></td></tr>
  <tr><td>tchts2Val</td><td><input type="text" name="tchts2Val" value="<ww:property value="tchts2Val"/>"/></td></tr>
  <tr><td>tchts3Val</td><td><input type="text" name="tchts3Val" value="<ww:property value="tchts3Val"/>"/></td></tr>
  <tr><td>ts4G0Val</td><td><input type="text" name="ts4G0Val" value="<ww:property value="ts4G0Val"/>"/></td></tr>
  <tr><td>ts4G1Val</td><td><input type="text" name="ts4G1Val" value="<ww:property value="ts4G1Val"/>"/></td></tr>
  <tr><td>ts4G2Val</td><td><input type="text" name="ts4G2Val" value="<ww:property value="ts4G2Val"/>"/></td></tr>
  <tr><td>ts4G3Val</td><td><input type="text" name="ts4G3Val" value="<ww:property value="ts4G3Val"/>"/></td></tr>
  <tr><td>ts4G4Val</td><td><input type="text" name="ts4G4Val" value="<ww:property value="ts4G4Val"/>"/></td></tr>
  <tr><td>bchts4Val</td><td><input type="text" name="bchts4Val" value="<ww:property value="bchts4Val"/>"/></td></tr>
  <tr><td>bchts5Val</td><td><input type="text" name="bchts5Val" value="<ww:property value="bchts5Val"/>"/></td></tr>
  <tr><td>bchts6Val</td><td><input type="text" name="bchts6Val" value="<ww:property value="bchts6Val"/>"/></td></tr>
  <tr><td>bchts7Val</td><td><input type="text" name="bchts7Val" value="<ww:property value="bchts7Val"/>"/></td></tr>
  <tr><td>tchts4Val</td><td><input type="text" name="tchts4Val" value="<ww:property value="tchts4Val"/>"/></td></tr>
  <tr><td>tchts5Val</td><td><input type="text" name="tchts5Val" value="<ww:property value="tchts5Val"/>"/></td></tr>
  <tr><td>tchts6Val</td><td><input type="text" name="tchts6Val" value="<ww:property value="tchts6Val"/>"/></td></tr>
  <tr><td>tchts7Val</td><td><input type="text" name="tchts7Val" value="<ww:property value="tchts7Val"/>"/></td></tr>
  <tr><td>ts5G0Val</td><td><input type="text" name="ts5G0Val" value="<ww:property value="ts5G0Val"/>"/></td></tr>
  <tr><td>ts5G1Val</td><td><input type="text" name="ts5G1Val" value="<ww:property value="ts5G1Val"/>"/></td></tr>
  <tr><td>ts5G2Val</td><td><input type="text" name="ts5G2Val" value="<ww:property value="ts5G2Val"/>"/></td></tr>
  <tr><td>ts5G3Val</td><td><input type="text" name="ts5G3Val" value="<ww:property value="ts5G3Val"/>"/></td></tr>
  <tr><td>ts5G4Val</td><td><input type="text" name="ts5G4Val" value="<ww:property value="ts5G4Val"/>"/></td></tr>
  <tr><td>ts6G0Val</td><td><input type="text" name="ts6G0Val" value="<ww:property value="ts6G0Val"/>"/></td></tr>
  <tr><td>ts6G1Val</td><td><input type="text" name="ts6G1Val" value="<ww:property value="ts6G1Val"/>"/></td></tr>
  <tr><td>ts6G2Val</td><td><input type="text" name="ts6G2Val" value="<ww:property value="ts6G2Val"/>"/></td></tr>
  <tr><td>ts6G3Val</td><td><input type="text" name="ts6G3Val" value="<ww:property value="ts6G3Val"/>"/></td></tr>
  <tr><td>ts6G4Val</td><td><input type="text" name="ts6G4Val" value="<ww:property value="ts6G4Val"/>"/></td></tr>
  <tr><td>ts7G0Val</td><td><input type="text" name="ts7G0Val" value="<ww:property value="ts7G0Val"/>"/></td></tr>
  <tr><td>ts7G1Val</td><td><input type="text" name="ts7G1Val" value="<ww:property value="ts7G1Val"/>"/></td></tr>
  <tr><td>ts7G2Val</td><td><input type="text" name="ts7G2Val" value="<ww:property value="ts7G2Val"/>"/></td></tr>
  <tr><td>ts7G3Val</td><td><input type="text" name="ts7G3Val" value="<ww:property value="ts7G3Val"/>"/></td></tr>
  <tr><td>ts7G4Val</td><td><input type="text" name="ts7G4Val" value="<ww:property value="ts7G4Val"/>"/></td></tr>
  <tr><td>timeSlot0Group0ULVal</td><td><input type="text" name="timeSlot0Group0ULVal" value="<ww:property value="timeSlot0Group0ULVal"/>"/></td></tr>
  <tr><td>timeSlot0Group1ULVal</td><td><input type="text" name="timeSlot0Group1ULVal" value="<ww:property value="timeSlot0Group1ULVal"/>"/></td></tr>
  <tr><td>timeSlot0Group2ULVal</td><td><input type="text" name="timeSlot0Group2ULVal" value="<ww:property value="timeSlot0Group2ULVal"/>"/></td></tr>
  <tr><td>timeSlot0Group3ULVal</td><td><input type="text" name="timeSlot0Group3ULVal" value="<ww:property value="timeSlot0Group3ULVal"/>"/></td></tr>
  <tr><td>timeSlot0Group4ULVal</td><td><input type="text" name="timeSlot0Group4ULVal" value="<ww:property value="timeSlot0Group4ULVal"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>antennaCount</td><td><input type="text" name="antennaCount" value="<ww:property value="antennaCount"/>"/></td></tr>
  <tr><td>maxScaleVal</td><td><input type="text" name="maxScaleVal" value="<ww:property value="maxScaleVal"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
